/*
 * Declares the contract between the manage-plan screen and its presenter: Actions are the calls
 * the view makes, and View holds the callbacks the presenter uses to show plans, modals and errors
 * and to navigate.
 */
package com.cyvivik.acctmgt.mast.manageplan;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.mast.pojo.PricePlanSocInfo;

import java.util.List;

public interface MastManagePlanContract extends BaseContract {
    String SELECTED_PLAN_ID = "selectedPlanId";
    String BUNDLE_CTN = "CTN";

    interface Actions extends BaseContract.Actions{
        void loadUserPlans();

        void processOneTimeFeesMayApplyModal();

        void resetCart();
    }

    interface View extends BaseContract.View{
        void setDynamicOfferText(String zipCode);

        void launchOneTimeFeesMayApplyModal(String title, String body);

        void skipToManageFeaturesActivity();

        void setPlanList(List<PricePlanSocInfo> plans);

        void displayErrorWithMessage(int messageId);

        void launchAccountSummaryActivity();
    }

}
