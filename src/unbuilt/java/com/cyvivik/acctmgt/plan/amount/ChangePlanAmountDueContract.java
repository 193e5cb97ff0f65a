/*
 * Defines the two sides of the amount due screen. View lists what the presenter can show on or
 * launch from the activity, and Actions lists what the activity asks of the presenter.
 */
package com.cyvivik.acctmgt.plan.amount;

import com.cyvivik.acctmgt.base.BaseContract;

import java.util.ArrayList;

/**
 * This specifies the contract of the views and actions required for the {@link ChangePlanAmountDueActivity}
 */
public interface ChangePlanAmountDueContract extends BaseContract {

    /**
     * The populate methods take raw values and leave currency formatting and row layout to the
     * implementing activity.
     */
    interface View extends BaseContract.View {
        void populateCtn(String ctn);
        void populateAccountCredit(float accountCredit);
        void populateDueToday(float dueToday);
        void populateConflictingServices(ArrayList<String> conflictingServices);
        void populateCurrentPlanName(String currentPlanName);
        void populateNewPlanName(String newPlanName);
        void populateNewPlanCost(float newPlanCost);
        void launchPaymentInformationActivity(String ctn, float accountCredit, float dueToday, String currentPlanName, String newPlanName, float newPlanCost, String newPlanServiceId);
        void launchPaymentAutoPayOnActivity(String ctn, float accountCredit, float dueToday, String currentPlanName, String newPlanName, float newPlanCost, String newPlanServiceId);
        /**
         * true selects the next label and false the submit label.
         */
        void populateNextButton(boolean isNextButtonTextNext);
        void setSubmitButtonAction();
        void setNextButtonAction();
        void launchPaymentConfirmationActivity(String ctn, float accountCredit, String currentPlanName, String newPlanName, float newPlanCost, String formattedDate, String newPlanServiceId);
    }

    /**
     * The activity calls populateView once from onCreate with its intent extras. A next button tap
     * calls determineNextScreen or initPlanChange, depending on which handler the View last set.
     */
    interface Actions extends BaseContract.Actions {
        void populateView(float accountCredit, float dueToday, ArrayList<String> conflictingServiceNames, String currentPlanName, String newPlanName, float newPlanCost, String newPlanServiceId);
        void initPlanChange();
        void determineNextScreen();
    }
}
