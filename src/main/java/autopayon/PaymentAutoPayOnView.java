package autopayon;

import app.auth.ActivityCallbacks;

/** The payment's AutoPay information (AutoPay is on) as its presenter knows it. */
public interface PaymentAutoPayOnView extends ActivityCallbacks {
}
