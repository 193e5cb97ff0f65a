package managefeature;

import app.auth.ActivityCallbacks;

import java.util.List;
import java.util.Map;

/** The manage-features screen of a service change as its presenter and handlers know it. */
public interface MastManageFeatureView extends ActivityCallbacks {
    void openReview();

    void closeToHome();

    void goHome();

    void setContinueEnabled(boolean enabled);

    void showError();

    /** The line's add-ons by group (the first three characters of the code, "MHO", "DAT" ...). */
    void showFeatureList(Map socGroups);

    /** The CMS keys of the features whose properties are listed. */
    void showFeatureProperties(List<String> features);
}
