package newnumber;

/** The number screen a NewNumberPresenter reports to. */
public interface PaymentCallback {
    void displayErrorMessage(String errorMessage);
}
