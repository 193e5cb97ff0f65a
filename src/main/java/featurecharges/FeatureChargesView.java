package featurecharges;

import app.auth.ActivityCallbacks;

import com.cyvivik.acctmgt.data.model.response.util.Service;

/** The charges screen of one add-on (one-time units, monthly) as its presenter knows it. */
public interface FeatureChargesView extends ActivityCallbacks {
    void navigateAfterSave();

    void showFeatureDetails(int price, int quantity, String name, String image, String info);

    void showCurrentFeature(Service service, boolean pending);

    void confirmHotspotReplace(boolean isMrc);

    void confirmInternationalReplace(String existingFeature);

    void markOneTimeSelected();

    void markMonthlySelected();

    void showQuantityTotal(int totalPrice, int totalGb);

    void disableDecrement();

    void enableDecrement();

    void disableMonthlyRow();

    void setUnitLabels(String featureCode);

    void confirmProtectSwap(String existingFeature, String featureCode);

    void showProtectPlusConflict(String existingFeature, String featureCode);

    void showProtectConflict(String existingFeature, String featureCode);

    void showProtectNote(String featureCode);

    void showProgressDialog();
}
