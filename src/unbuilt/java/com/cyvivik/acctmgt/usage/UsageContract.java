/*
 * Declares the two sides of the usage screen. Actions lists the calls a presenter takes from the
 * view. View lists the callbacks the presenter uses to redraw line selection, usage detail items,
 * time periods, data and hotspot usage, international talk and SMS usage, and Wi-Fi manager state.
 * Both extend the matching BaseContract interfaces, so implementations must also supply the base
 * members.
 */
package com.cyvivik.acctmgt.usage;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.view.UsageDetailsViewItem;

public interface UsageContract extends BaseContract {

    interface Actions extends BaseContract.Actions {
        void startDataUsageModal();

        void populateScreen();
    }

    interface View extends BaseContract.View {

        void updateSpinner(int position);

        void populateCtn(String ctn);

        void populateSpinner();

        void enableLineSelect(int subscriberCount);

        void addUsageDetailItem(UsageDetailsViewItem viewItem);

        void clearUsageDetailItems(int subscriberCount);

        void clearTimePeriods();

        void addTimePeriod(String timePeriod, String selectedTimePeriod);

        void displayBridgePayMessage();

        void loadUsageByDateCard();

        void showUsageByDate();

        void launchHowDataUsageWorksModal(String title);

        void showMHTLink(boolean isEligible);

        void launchHowMobilHotspotTetheringWorksModal();

        void launchWifiManagerActivity();

        void checkWiFiSDKPermissions();

        void setWifiManagerState(boolean state);

        void reloadUsageFragment();

        void showCurrentUsageCard();

        void showDataUsage();

        void showClickableDataUsage();

        void showMobileHotspotDataUsage();

        void showClickableMobileHotspotDataUsage();

        void showFeaturesUsage();

        void setSpinnerOnChangeEvent();

        void displayUsageDetailItems();

        /**
         * Each amount arrives twice, as a float in GB and as a preformatted string, along with
         * separate label strings. Callers must therefore fill all eight arguments for one update.
         */
        void displayDataUsage(boolean isLegacy, boolean unlimited, float dataRemainingInGB, float dataInGB, String dataUsed, String dataLimit, String dataRemainingLabel, String dataLimitLabel);

        /**
         * Takes the same arguments in the same order as displayDataUsage, applied to the mobile
         * hotspot figures.
         */
        void displayMobileHotspotDataUsage(boolean isLegacy, boolean unlimited, float dataRemainingInGB, float dataInGB, String dataUsed, String dataLimit, String dataRemainingLabel, String dataLimitLabel);

        void displayIntlTalkUsage(int percentage, int limit, String type, boolean isReseller);

        void displayIntlSmsUsage(int percentage, int limit, String type, boolean isReseller);

        @Override
        void displayConnectivityError();
    }
}
