package autopayoffauth;

import app.auth.ActivityCallbacks;

/** The payment's AutoPay authorization as its presenter knows it. */
public interface PaymentAutoPayOffAuthorizationView extends ActivityCallbacks {
    /** Turning AutoPay on failed: the error shows and continue can be tapped again. */
    void showError();
}
