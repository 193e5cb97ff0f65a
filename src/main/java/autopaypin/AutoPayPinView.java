package autopaypin;

import app.auth.ActivityCallbacks;

/** The AutoPay PIN check as its presenter knows it (the base callbacks do the talking). */
public interface AutoPayPinView extends ActivityCallbacks {
}
