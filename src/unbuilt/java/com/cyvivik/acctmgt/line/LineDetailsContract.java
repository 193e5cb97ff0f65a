/*
 * Declares the two sides of the line-details screen. View lists what the screen can be told to
 * show, hide, enable, disable or launch. Actions lists the calls the screen makes into its
 * presenter. Both extend their BaseContract counterparts, so the base screen and presenter calls
 * also apply here.
 */
package com.cyvivik.acctmgt.line;

import com.cyvivik.acctmgt.base.BaseContract;

import java.util.List;

public interface LineDetailsContract extends BaseContract {

    /**
     * Interface fields are implicitly public static final, so this key string is shared by every
     * implementer of the contract.
     */
    String CTN = "phoneNumber";

    interface View extends BaseContract.View {
        void launchChangePlanActivity(String ctn);

        void launchChangePlanPinActivity(String ctn);

        void disableChangePlan();

        void enableChangePlan();

        void launchManageFeaturesActivity(String ctn);

        void launchManageFeaturesPinActivity(String ctn);

        void disableManageFeatures();

        void enableManageFeatures();

        void populateCtn(String ctn);

        /**
         * The presenter passes data amounts already converted by its MB-to-GB helper. For very
         * large allowances it passes zero as consumed and the consumed amount as total.
         */
        void displayDataUsage(boolean isUnlimited, boolean isSuspended, float progressConsumed, float progressTotal);

        void displayIntlSmsUsage(int consumed, int total, String zone, boolean isSuspended);

        void displayIntlTalkUsage(int consumed, int total, String zone, boolean isSuspended);

        void displayPlanInfo(String planName, List<String> includedServices, int planMrc);

        void displayChangePlanNotAllowedError();

        void displayChangePlanLimitedReached();

        void displayBridgePayMessage();

        void displayBillerRunningError();

        void addOneTimeFeature(String feature);

        void addRecurringFeature(String feature, String amount);

        void removeRecurringFeatureText();

        void removeOneTimeFeatureText();

        void showAltFeatureText();

        void showUsageCard();

        void showRewardsCard();

        void disableUsageCard();

        void enableUsageCard();

        void clearAllViews();

        void showFeaturesCard();

        void showPlanCard();

        void showRewardsErrorCard();

        void displayRewards(String enrollmentUrl);

        void displayTalkTextCricketProtectFeatureNote();

        void displayTalkTextEligibleForCricketProtect();

        void displayTalkTextNotEligibleForCricketProtect();

        /**
         * Receives the points already formatted with digit grouping, not the raw number.
         */
        void displayRewardsEnrolled(String mPoints, String enrollmentUrl);
    }

    interface Actions extends BaseContract.Actions {

        /**
         * Redeclared from BaseContract.Actions so it is part of this contract's own list of calls.
         */
        @Override
        void setCtn(String ctn);

        void determineNextChangePlanScreen();

        void determineNextManageFeaturesScreen();

        String getFormattedDate();

        void setTalkAndText(boolean isTalkAndText);

        /**
         * Each of the four rendered setters reports one card; the presenter finishes loading only
         * when all four are true.
         */
        void setRewardsRendered(boolean rendered);

        void setUsageRendered(boolean rendered);

        void setPlansRendered(boolean rendered);

        void setFeaturesRendered(boolean rendered);
    }
}
