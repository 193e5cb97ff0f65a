package inputs;

/** The legacy shop's customer details screen as its presenter drives it. */
public interface PaymentOptionListener {
    void displayErrorMessage(String errorMessage);

    void openInfoScreen(String portingInfo, String title, String msg);
}
