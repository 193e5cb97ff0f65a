package autopayoff;

import app.auth.ActivityCallbacks;

/** The AutoPay step of a service-change checkout as its presenter knows it. */
public interface AutoPayOffEnrollmentView extends ActivityCallbacks, com.cyvivik.acctmgt.base.WebNavigator {
    void setCheckoutButtonText(String buttonText);

    void goToCheckoutReview();

    void launchUpgrade();

    void goToAutoPayAuthorization();

    void updateAutoPayTerms(boolean hasAutoPaySavedCard, boolean isCheckboxChecked);

    void openLink(String goTo);

    void showHowAutoPayWorks(String mrc, String billCycle);

    void setCheckoutEnabled(boolean isEnabled);
}
