package autopayon;

import app.auth.ActivityCallbacks;

/** The AutoPay-card choice of a service-change checkout as its presenter knows it. */
public interface AutopayOnView extends ActivityCallbacks {
    void showAccountHolder(String accountHolderName);

    void goToPaymentForm();

    void goToServiceTerms();

    void goToPinSecurity();
}
