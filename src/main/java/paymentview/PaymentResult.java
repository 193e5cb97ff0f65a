package paymentview;

/** The legacy shop's card screen as its presenter drives it: a card error, or "" to clear it. */
public interface PaymentResult {
    void showCardError(String errorMessage);
}
