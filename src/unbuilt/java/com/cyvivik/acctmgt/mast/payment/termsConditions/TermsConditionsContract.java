/*
 * Defines the two-way contract between the terms-and-conditions screen and its presenter. Actions
 * lists the calls the screen makes to pass plan, cost, quantity and date details and to ask where
 * to go next. View lists the two navigation callbacks the presenter makes back.
 */
package com.cyvivik.acctmgt.mast.payment.termsConditions;

import com.cyvivik.acctmgt.base.BaseContract;

public interface TermsConditionsContract extends BaseContract {
    interface Actions extends BaseContract.Actions {

        void getCtn();
        void setCurrentPlanName(String currentPlanName);
        void setServiceId(String serviceId);
        void setNewPlanCost(float newPlanCost);
        void setNewPlanName(String newPlanName);
        void setDueToday(float dueToday);
        void setAccountCredit(float accountCredit);
        void setFormattedDate(String formatedDate);
        void determineNextScreen(boolean isAutoPayScheduled);
        void setQuantity(int quantity);
    }

    interface View extends BaseContract.View {
        void launchAutoPayEnrollmentActivity();
        void launchMastSubmitActivity();
    }
}
