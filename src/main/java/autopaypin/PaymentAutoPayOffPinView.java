package autopaypin;

import app.auth.ActivityCallbacks;

/** The payment's AutoPay PIN check as its presenter knows it (the base callbacks do the talking). */
public interface PaymentAutoPayOffPinView extends ActivityCallbacks {
}
