package app.auth;

/**
 * Analytics events of the payment flows; title is the event name.
 */
public enum PaymentDetailsEnum {
    PAYMENTS_COMPLETED("payments_completed");

    public final String title;

    PaymentDetailsEnum(String title) {
        this.title = title;
    }
}
