package presentation;

import app.auth.ActivityCallbacks;

import com.cyvivik.acctmgt.data.model.response.util.CloudCmsLegalContentProperty;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsPlanDetailsPropertyAlert;

import java.util.List;

/** The plan details screen as its presenter drives it. */
public interface PlanDetailsView extends ActivityCallbacks {

    void showCompatibility(List<String> incompatibleFeatures);

    void showPlanDetails(String title, String name, String price, String period, String details, String disclaimer);

    void showPlanPrice(String price, String planName);

    void hideUnlimitedNote();

    void hideLegalView();

    void showPlanIncludes(String planAllIncludes);

    void showGrandfatheredDescription(String description);

    void showLegalText(String legalText);

    void showShortDisclaimer(CloudCmsLegalContentProperty property);

    void showPlanShortDisclaimer(CloudCmsLegalContentProperty property);

    void showLongDisclaimer(CloudCmsLegalContentProperty property);

    void showFeatureLongDisclaimer(CloudCmsLegalContentProperty property);

    void showNetworkDisclaimer(CloudCmsLegalContentProperty property);

    void showConfirmDialog(String title, String msg);

    void navigateToManageFeatures();

    void showPlanAlert(CloudCmsPlanDetailsPropertyAlert planAlert);
}
