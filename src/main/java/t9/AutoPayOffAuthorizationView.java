package t9;

import app.auth.ActivityCallbacks;

/** The AutoPay authorization of a service-change checkout as its presenter knows it. */
public interface AutoPayOffAuthorizationView extends ActivityCallbacks {
    void openAutoPayTerms();

    void showAutoPayFailure();

    void showAutoPayFailedMessage();
}
