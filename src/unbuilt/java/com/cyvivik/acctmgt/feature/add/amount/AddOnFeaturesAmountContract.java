/*
 * Defines both sides of the add-on feature amount screen. View, implemented by
 * AddOnFeaturesAmountActivity, lets the presenter fill in the cost summary and open the next
 * screen, while Actions lists the calls the activity makes on its presenter. The activity feeds
 * intent extras in through the Actions setters in onCreate and calls determineNextScreen from its
 * Next button. The View launch methods are the destinations open from there.
 */
package com.cyvivik.acctmgt.feature.add.amount;

import com.cyvivik.acctmgt.base.BaseContract;

public interface AddOnFeaturesAmountContract extends BaseContract {
    // Responsible for the view (the activity/fragment)
    interface View extends BaseContract.View {
        void populateCtn(String ctn);
        /**
         * Each launch target has a short form with only the phone number and a long form that also
         * carries the feature change details.
         */
        void launchPaymentInformationActivity(String ctn);
        void launchPaymentInformationActivity(String ctn, String formattedDate, String serviceId, int quantity, String removingServiceId);
        void launchPaymentAutoPayOnActivity(String ctn);
        void launchPaymentAutoPayOnActivity(String ctn, String formattedDate, String serviceId, int quantity, String removingServiceId);
        void displayNextBillingCycleDate(String nextBillingCycleDate);
        void displayAccountCredit(String accountCredit);
        void displayDueToday(String dueToday);
        void populateFeatureName(String featureName, boolean isOneTimeCharge);
        /**
         * In the activity this call also makes the removed feature rows visible.
         */
        void populateRemovedFeatureName(String featureName, boolean isOneTimeCharge);
        void populateFeaturePrice(String featurePrice);
        void launchPaymentReviewActivity(String ctn, String formattedDate, String serviceId,
                                         int quantity, float outstandingBalance, float dueToday, String removingServiceId);
        void launchManageFeaturesPinActivity(String ctn);
        void launchSelectCtnActivity();

    }

    // All the methods that will be called by the view
    interface Actions extends BaseContract.Actions {

        /**
         * Takes a date that is already formatted; the view only sets it as text.
         */
        void populateNextBillingCycleDate(String formattedDate);
        void setServiceId(String serviceId);
        void setQuantity(int quantity);
        void setRemovingServiceId(String serviceId);
        /**
         * Called from the Next button, after which the activity starts its loading indicator.
         */
        void determineNextScreen();
    }
}
