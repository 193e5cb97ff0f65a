/*
 * Declares both sides of the line details screen: View lists what the presenter can ask the screen
 * to show, and Actions adds the presenter's own operations to the base contract, next to a few
 * shared string keys.
 */
package com.cyvivik.acctmgt.mast.linedetails;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.data.models.response.util.Service;

import java.util.List;

public interface LineDetailsContract extends BaseContract {

    /**
     * Interface fields are implicitly public static final, so these keys are constants visible to
     * every implementer.
     */
    String SELECTED_PLAN = "plan";
    String PLAN_ID = "plan id";
    String PURCHASE_FLOW = "purchase flow";
    String PLAN_NAME = "plan name";
    String CURRENT_PLAN = "current plan";


    interface View extends BaseContract.View {

        void populateCtn(String ctn, String amount);

        void disableChangePlan();

        void populatePhoneInfo(String planName, String planAmount, String planDiscount);

        void displayFeatures(List<Service> features);

        void displaySuspendedStatus();

        void displayMaxPlanChangesStatus();

        void populateDeviceInfo(String deviceName);

        void launchPreviousActivity();

        void launchManageChanges();

        /**
         * The presenter calls this before it fills the screen again, so old status and plan data
         * do not stay on screen.
         */
        void clearAllViews();

        void displayLostorStolenStatus();

        void displayPendingChangesStatus();

        void displayPendingOrderChangeStatus();
    }

    interface Actions extends BaseContract.Actions {

        /**
         * Returns the plan id recorded while the phone info is filled in; it is null until that
         * has run.
         */
        String getPlanID();

        void setTalkAndText(boolean talkAndText);

        void setPendingChange(boolean pendingChange);
    }

}
