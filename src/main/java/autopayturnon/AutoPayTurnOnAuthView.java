package autopayturnon;

import app.auth.ActivityCallbacks;

/** The AutoPay authorization step as its presenter knows it (the base callbacks do the talking). */
public interface AutoPayTurnOnAuthView extends ActivityCallbacks {
}
