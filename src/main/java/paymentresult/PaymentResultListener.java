package paymentresult;

/** A shop payment screen that shows the payment step's messages. */
public interface PaymentResultListener {
    void displayErrorMessage(String message);
}
