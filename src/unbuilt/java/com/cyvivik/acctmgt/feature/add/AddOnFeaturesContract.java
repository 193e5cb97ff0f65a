/*
 * Declares the contract between the add-on features screen and its presenter. View lists what the
 * presenter can tell the screen to show or launch. Actions lists the three requests the screen
 * sends back.
 */
package com.cyvivik.acctmgt.feature.add;

import com.cyvivik.acctmgt.base.BaseContract;

public interface AddOnFeaturesContract extends BaseContract {

    /**
     * The activity implements every method here, and the presenter drives the screen only through
     * them.
     */
    interface View extends BaseContract.View {
        void displayNextBillingCycleDate(String formattedDate);
        void displayCricketInternationalMonthlyFeatureWarning(String addingServiceName);
        void populateCtn(String ctn);
        void launchAddOnSingleFeatureActivity(String ctn, String formattedDate, String serviceId);
        void launchAddOnFeaturesAmountActivityWithMonthlyFeature(String ctn, String formattedDate, String addingServiceId, String dropServiceId, float addingServiceAmount);
        void addFeature(String serviceName, float price, boolean isOnetime, String serviceId, boolean isDeezer);
        void displayPopulatedFeatures();
        void clearPopulatedFeatures();
        void launchManageFeaturesPinActivity(String ctn);
        void launchAddOnMonthFeatureActivity(String ctn, String formattedDate, String serviceId, float amount);
        void displayOneTimeFeaturesErrorCard();
        void displayMonthlyFeaturesErrorCard();
    }

    /**
     * The activity calls populateNextBillingCycleDate in onCreate, selectFeature when a row is
     * tapped, and replaceConflictingIntlFeature from the dialog's Continue button.
     */
    interface Actions extends BaseContract.Actions {
        void replaceConflictingIntlFeature();
        void populateNextBillingCycleDate(String formattedDate);
        void selectFeature(String serviceId);
    }
}
