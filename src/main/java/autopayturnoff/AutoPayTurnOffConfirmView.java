package autopayturnoff;

import app.auth.ActivityCallbacks;

/** The AutoPay turn-off confirmation as its presenter knows it (the base callbacks do the talking). */
public interface AutoPayTurnOffConfirmView extends ActivityCallbacks {
}
