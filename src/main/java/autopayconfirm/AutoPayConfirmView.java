package autopayconfirm;

import app.auth.ActivityCallbacks;

/** The AutoPay confirmation as its presenter knows it (the base callbacks do the talking). */
public interface AutoPayConfirmView extends ActivityCallbacks {
}
