package autopayoffctn;

import app.auth.ActivityCallbacks;

/** The payment's AutoPay line choice as its presenter knows it. */
public interface PaymentAutoPayOffCtnView extends ActivityCallbacks {
    /** Turning AutoPay on failed: the error shows and continue can be tapped again. */
    void showError();
}
