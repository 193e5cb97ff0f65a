package shoppayment;

import paymentresult.PaymentResultListener;

/** The shop's terms screen. */
public interface ShoppingTermsView extends PaymentResultListener {
    @Override
    void displayErrorMessage(String message);
}
