/*
 * Pairs the payment terms screen with its presenter. View holds the calls the presenter makes to
 * navigate onward and fill the header, and Actions holds the calls the activity makes to pass in
 * flow data and ask for the next screen.
 */
package com.cyvivik.acctmgt.pay.credit.terms;

import com.cyvivik.acctmgt.base.BaseContract;

public interface PaymentTermsContract extends BaseContract {

    interface View extends BaseContract.View {

        void launchAutoPayOffOrPaymentReviewFlowActivity(String ctn, String formattedDate, String serviceId, int quantity, float accountCredit, float dueToday, String currentPlanName, String newPlanName, float newPlanCost, boolean newAutoPayCard);

        void launchPaymentReviewActivity(String ctn, String formattedDate, String serviceId, int quantity, float accountCredit, float dueToday, String currentPlanName, String newPlanName, float newPlanCost);

        void displayNextBillingCycleDate(String formattedDate);

        void populateCtn(String ctn);
    }

    interface Actions extends BaseContract.Actions {
        void setServiceId(String serviceId);

        void setFormattedDate(String formattedDate);

        void setQuantity(int quantity);

        void setAccountCredit(float accountCredit);

        void setDueToday(float dueToday);

        void setCurrentPlanName(String currentPlanName);
        
        void setNewPlanCost(float newPlanCost);

        void setNewPlanName(String newPlanName);

        /**
         * Answers asynchronously through one of the View launch methods or a connectivity error,
         * not through a return value.
         */
        void determineNextScreen(boolean newAutoPayCard);

        /**
         * Returns nothing; the formatted number arrives through View.populateCtn.
         */
        void getCtn();
    }
}
