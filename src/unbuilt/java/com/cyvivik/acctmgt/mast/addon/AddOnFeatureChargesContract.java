/*
 * Declares the key names and the two-way contract between the add-on feature charges screen and
 * its presenter. The View side lists what the presenter may ask the screen to render or enable,
 * and the Actions side lists the requests the screen sends back for a feature code and its monthly
 * or one-time charges.
 */
package com.cyvivik.acctmgt.mast.addon;

import com.cyvivik.acctmgt.base.BaseContract;

public interface AddOnFeatureChargesContract extends BaseContract {

    /**
     * Key names for the selected feature's code, its monthly and one-time charge flags, and its
     * price; FROM_ADD_A_GIG is the only key whose text matches its constant name.
     */
    String SELECTED_FEATURE_SOC = "selectedFeatureSoc";
    String SELECTED_FEATURE_HAS_MRC = "selectedFeatureHasMrc";
    String SELECTED_FEATURE_HAS_OTC = "selectedFeatureHasOtc";
    String SELECTED_FEATURE_PRICE = "selectedFeaturePrice";
    String FROM_ADD_A_GIG = "FROM_ADD_A_GIG";

    interface View extends BaseContract.View {
        void displayCurrentFeature(String text, boolean isGst);
        /**
         * Totals are passed as int, so fractional amounts can't reach the view through this
         * method.
         */
        void updateFeatureAmounts(int newMrcTotal, int newOtcTotal);
        void launchManageFeaturesActivity();
        void enableUpdateButton();
        void enableSubtractButton();
        void disableSubtractButton();
        void displaySelectedMrcFeature();
        void displaySelectedOtcFeature();
        void displayCricketInternationalMonthlyFeatureWarning(String text);
        void displayCricketProtectWarning(String cmsValue, String desc);
        void disableMonthlyCheckbox();
        void displayMobileHotspotWarning();
        void populateInitialFeatureInfo(int mrc, int otc, String name, String extendedDesc, String marketingDesc);
        void featureTypeLogic(String text);
    }

    /**
     * Requests the screen makes; several take an isMonthly or isGst flag that picks between
     * monthly and one-time handling.
     */
    interface Actions extends BaseContract.Actions {
        void getFeatureInformation(String soc);
        void addMyExpert(boolean isMonthly);
        void addCricketProtect(boolean isMonthly);
        void checkForConflictingInternational(boolean isMonthly);

        void getStatusFeatures();
        void processFeatureSelection(boolean isGst);

        /**
         * One-time features can be added, subtracted and reset, while monthly features have only
         * add and reset; this matches the View, where enable and disable exist only for the
         * subtract button.
         */
        void addOtcFeature();
        void subtractOtcFeature();
        void resetOtcFeature();
        void addMrcFeature();
        void resetMrcFeature();
    }
}
