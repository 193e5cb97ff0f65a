/*
 * Declares both sides of the line-usage screen: View, implemented by a fragment that adds and
 * clears usage cards and opens follow-up screens, and Actions, the calls that fetch partial or
 * full usage, handle the hotspot modal and the PIN check, and hold the selected line number. Both
 * extend the line-selector contract, so each side also carries the shared line spinner calls. In
 * the fragment shown, View's loadPartialLineUsage and loadFullLineUsage only forward to the
 * matching Actions calls.
 */
package com.cyvivik.acctmgt.usage;

import android.content.Intent;

import com.cyvivik.acctmgt.base.CtnSpinnerContract;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAddMoreDataProperty;
import com.cyvivik.acctmgt.data.models.response.util.Subscriber;
import com.cyvivik.acctmgt.overview.models.OverviewFeatureModel;
import com.cyvivik.acctmgt.util.PromoUtil;

import java.util.List;

public interface LineUsageContract extends CtnSpinnerContract {
    interface View extends CtnSpinnerContract.View{
        /**
         * Empties the card containers but not the line selector.
         */
        void removeAllLineUsageSections();

        void loadPartialLineUsage();

        void launchUsageDetailsFragment();

        /**
         * isFullLine and ctn are passed unchanged to Actions.getFullLineUsageData.
         */
        void loadFullLineUsage(boolean isFullLine, String ctn);

        void loadSkeleton();

        void loadNoticeSection(String heading, String description, String actionText,
                               String dismissalText, boolean closeOption, String identifier, Intent intent);

        /**
         * Every argument goes straight into one usage card, which the fragment appends after any
         * cards already shown.
         */
        void loadUsageSection(String title, String titleLeft, String titleRight, int annualUsage,
                              int annualCap, int daysLeft, float daysLeftData, boolean showOverageData,
                              boolean showOverageText, boolean showOverageTalk, boolean showLegend, boolean unlimited,
                              boolean courtesy, String planName, String purchaseURL);

        void loadAddMoreDataSection(boolean eligible, float unusedData, PromoUtil.AddGigEnum offerType, CloudCmsAddMoreDataProperty addMoreDataProperty);

        void loadHowDataUsageWorksSection(boolean legend, boolean courtesy, boolean unlimited);

        void loadWifiManagerSection(boolean hasData);

        void loadFooter();

        void loadPlanInfoSection();

        void loadPromoDealSection();

        void checkWiFiSDKPermissions();

        void launchWifiManagerActivity();

        void launchHowMobileHotspotTetheringWorks();

        void launchHowMobileHotspotTetheringWorksContent(String welcomeModalContent);

        void launchManagePlanActivity();

        void trackClickEvent(String event);

        void trackClickEventType(String event);

        void launchHowDataUsageWorksModal(boolean isDataOnlyPlan);

        /**
         * Returns an empty string when the spinner's selected item is not a Subscriber.
         */
        String getSelectedCtn();

        void loadFeatureSection(List<OverviewFeatureModel> services, String purchaseURL);

        void launchPinSecurityActivity();

        void launchManageEditActivity();

        @Override
        void loadCtnSpinner(List<Subscriber> subscriberList, boolean isPlanActionsEnabled);

        void setLostStolenValues(boolean isSuspended, boolean isLost);
    }

    interface Actions extends CtnSpinnerContract.Actions{
        void getPartialLineUsageData();

        void getFullLineUsageData(boolean isFullLine, String ctn);

        /**
         * Takes a phone number and returns the subscriber state as a String.
         */
        String determineSelectedSubscriberState(String phoneNumber);

        void processMobileHotspotModal();

        void processEditPlanPinSecurity(String ctn);

        /**
         * The fragment sets this before opening usage details and reads it back through
         * getSelectedCtn to build the details fragment.
         */
        void setSelectedCtn(String selectedCtn);

        String getSelectedCtn();
    }
}
