package autopayinfo;

import app.auth.ActivityCallbacks;

/** The AutoPay card screen as its presenter knows it (the base callbacks do the talking). */
public interface AutoPayInformationView extends ActivityCallbacks {
}
