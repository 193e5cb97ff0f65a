package u9;

import app.auth.ActivityCallbacks;

/** The line that gets AutoPay in a service-change checkout, as its presenter knows the screen. */
public interface AutoPayOffCtnView extends ActivityCallbacks {

    void showAutoPayFailedMessage();

    void showAutoPayFailure();

    void updateView();

    void showFixedCtn(String defaultNumber);

    void showSelectableCtn(String defaultNumber);
}
