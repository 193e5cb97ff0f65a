package autopayoff;

import app.auth.ActivityCallbacks;

/** The payment's AutoPay offer as its presenter knows it (the base callbacks do the talking). */
public interface PaymentAutoPayOffView extends ActivityCallbacks {
}
