package autopay;

import app.auth.ActivityCallbacks;

/** A screen that shows whether AutoPay is on; its switch is enabled once the state is known. */
public interface AutoPayPresenterView extends ActivityCallbacks {
    void setSwitchEnabled(boolean enabled);
}
