/*
 * Declares the paired interfaces for the account overview screen. OverviewFragment implements View
 * and forwards its load, referral and pin-check requests to an Actions object. Each of View's
 * per-section load methods takes the values for one card, and View's launch methods open modals,
 * screens or URLs. Both halves extend the spinner contract used for line selection. The string
 * constants are Intent extra keys.
 */
package com.cyvivik.acctmgt.overview;

import android.content.Intent;

import com.cyvivik.acctmgt.base.CtnSpinnerContract;
import com.cyvivik.acctmgt.data.models.response.CloudCmsPromotionsResponse;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAddMoreDataProperty;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAndroidAppUpdateProperty;
import com.cyvivik.acctmgt.data.models.response.util.ReferAFriendPromotion;
import com.cyvivik.acctmgt.data.models.response.util.Service;
import com.cyvivik.acctmgt.overview.models.OverviewFeatureModel;
import com.cyvivik.acctmgt.util.PromoUtil;

import java.util.List;

/**
 * This is the contract interface between the OverviewFragment and OverviewPresenter
 */

public interface OverviewContract extends CtnSpinnerContract {

    String OVERVIEW_LOAD_TYPE = "overviewLoadType";
    /**
     * Intent extra key whose value selects how a notice intent is handled: the fragment treats
     * "dynamicModal" as opening a modal and any other value as an activity launch.
     */
    String NOTICE_INTENT_TYPE = "noticeIntentType";
    /**
     * Intent extra key holding the modal id, read only when the notice type is "dynamicModal".
     */
    String MODAL_ID = "modalId";


    /**
     * Requests the screen makes of its logic side; the fragment calls getPartialOverviewData,
     * getFullOverviewData, getReferralHistoryDetails, processEditPlanPinSecurity and
     * setSelectedCtn from its own View methods.
     */
    interface Actions extends CtnSpinnerContract.Actions {

        void getPartialOverviewData();

        void getFullOverviewData(boolean changeLine, String ctn);

        void loadPocPlansAndServices();

        void processEditPlanPinSecurity(String checkType);

        void loadPromoCms();

        void getReferralHistoryDetails();

        /**
         * The fragment calls this with the chosen subscriber's ctn each time the line spinner
         * changes, before the overview is cleared and reloaded.
         */
        void setSelectedCtn(String selectedCtn);

        void loadCmsReferAFriendData();

        String determineSelectedSubscriberState(String selectedCtn);
    }

    /**
     * Screen-side half; in the fragment each load Section method appends one card to the overview
     * container, so the order of these calls sets the order of cards on screen.
     */
    interface View extends CtnSpinnerContract.View {

        void loadPartialOverview();

        void loadFullOverview(boolean changeLine, String ctn);

        void loadSkeleton();

        void loadNoticeSection(String title, String drip1, String drip2, String buttonCMSKey, boolean dismissible, String id, Intent launchIntent);

        void loadUpdateBoxView(String id, boolean isMandatory, CloudCmsAndroidAppUpdateProperty androidAppUpdatePropertyResponse);

        void loadUsageSection(String cycleEndDate, String dataUnit, String cmsKey, int remainingData, int dataRemaining, int minutesRemaining, float daysRemaining, boolean isSuspended, boolean isDisconnected, boolean isHotSpot, boolean isPREPAID, boolean isUnlimited, String product, String soc);

        void loadAddMoreDataSection(boolean isSuspended, float socMinutes, PromoUtil.AddGigEnum showBOOS, CloudCmsAddMoreDataProperty response);

        void loadBillingSection(float balance, String dueDate, boolean autoPayFlag, boolean isSuspended, String dripLbl, String currency);

        void loadPlanInfoSection(String heading, String cmsKey, String ctn, float lineCount, String planName, String planCost, float planRate, List<Service> services);

        void loadPromoDealSection(String price, String ctn, String name);

        void loadAddALineSection(int lineCount);

        void loadReferAFriendSection(ReferAFriendPromotion response);

        void loadFooter();

        /**
         * Clears every card, the footer included; the fragment also calls it on each line change
         * before showing the skeleton.
         */
        void removeAllOverviewSections();

        void launchDaysLeftInfoModal();

        void launchAccountCreditModal();

        void launchPaymentFragment();

        void launchManageAutoPay();

        void launchAddALine();

        void referAFriendStatusCheck();

        void launchReferAFriendStatusActivity();

        void launchReferAFriend();

        void launchUpgrade();

        /**
         * The fragment passes the action string, such as CHANGE_PLAN or ADD_FEATURE, straight to
         * processEditPlanPinSecurity.
         */
        void checkForPinSecurity(String action);

        void launchPinSecurityActivity();

        void launchManagePlanActivity();

        void launchManageEditActivity();

        void trackClickEvent(String componentId);

        void trackClickEventType(String componentId);

        /**
         * The stored flags become the suspended and lost extras on the manage-plan and
         * manage-feature intents; until this is called both stay false.
         */
        void setLostStolenValues(boolean isSuspended, boolean isLost);

        /**
         * Returns an empty string when no spinner exists yet or the selected item is not a
         * Subscriber.
         */
        String getSelectedCtn();

        void loadFeatureSection(List<OverviewFeatureModel> featureList, String currency);

        void loadPromoCarousel(List<CloudCmsPromotionsResponse.PromotionExperiment> abstractSlot);

        void launchPlayStore();

        /**
         * Passing true also records the current API version as the latest update-box version in
         * shared preferences.
         */
        void dimissUpdateCard(boolean suppressVersions);

        void launchFeatureAddOn(String socName, Integer featureChargeAmount);
    }
}
