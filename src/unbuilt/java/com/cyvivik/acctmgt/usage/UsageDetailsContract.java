/*
 * Narrows CtnSpinnerContract for the usage details screen. Actions adds reading and setting the
 * selected line number and handling an edit-plan PIN. View adds launches for other flows, plus
 * loaders for the overview sections, footer, add-more-data, notice, bar graph and history table.
 */
package com.cyvivik.acctmgt.usage;

import android.content.Intent;

import com.cyvivik.acctmgt.base.CtnSpinnerContract;
import com.cyvivik.acctmgt.data.models.response.util.CloudCmsAddMoreDataProperty;
import com.cyvivik.acctmgt.data.models.view.UsageBarGraphModel;
import com.cyvivik.acctmgt.util.PromoUtil;

import java.util.List;

/**
 * Represents the contract between the view and the presenter for the UsageDetails screen
 */

public interface UsageDetailsContract extends CtnSpinnerContract {
    interface Actions extends CtnSpinnerContract.Actions
    {
        /**
         * The view also declares getSelectedCtn, so both sides expose the selected line number,
         * and implementations must keep the two answers consistent.
         */
        String getSelectedCtn();
        void setSelectedCtn(String ctn);
        /**
         * Takes the PIN as a plain String, and what the implementation does with it is not fixed
         * by this contract.
         */
        void processEditPlanPinSecurity(String pin);
    }

    interface View extends CtnSpinnerContract.View
    {
        void launchPinSecurityActivity();
        void launchPaymentFlow();
        void launchManagePlanActivity();
        void launchManageEditActivity();
        void setLostStolenValues(boolean isLost, boolean isStolen);
        void launchUsageModal();
        void removeAllOverviewSections();
        String getSelectedCtn();
        void loadSuspendedMessageView();
        void loadFooter();
        void loadAddMoreDataSection(boolean showDataGiftCard, float dataInGb, PromoUtil.AddGigEnum addGig, CloudCmsAddMoreDataProperty addMoreDataProperty);
        /**
         * Usage values arrive both as display strings and as ints. The boolean flags choose which
         * of the data, hotspot, shared and tool-tip parts are requested.
         */
        void loadUsageSection(String usageDateRange, String usageData, String usageDataLimit, int dataUsed, int dataLimit, int daysLeft, float dataInGb, boolean dataUnlimited, boolean showData, boolean showMHTData, boolean showSharedData, boolean showDataToolTip, boolean showMHTDataToolTip, String dataTitle, String mhtDataTitle);
        void loadNoticeSection(String noticeSectionHeading, String noticeSectionText, String noticeSectionButtonText, String noticeSectionSubText, boolean showURL, String url, Intent intent);
        /**
         * Gets the whole list of bar models at once, together with a start index and the same
         * hotspot and legacy flags used elsewhere.
         */
        void loadUsageBarGraph(List<UsageBarGraphModel> usageBarGraphModels, int monthStartIndex, boolean showMHTData, boolean isLegacy);
        void loadUsageTableHistory(UsageBarGraphModel usageBarGraphModel);
        /**
         * Takes a single model like loadUsageTableHistory, but is declared separately, so the view
         * can handle a first load and a later change differently.
         */
        void updateTableHistory(UsageBarGraphModel usageBarGraphModel);
    }
}
