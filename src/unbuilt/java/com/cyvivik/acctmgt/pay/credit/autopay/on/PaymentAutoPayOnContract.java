/*
 * Declares the two halves of the auto-pay-on screen's contract. View is what the presenter drives:
 * opening the following screens, showing the card, date and number, and the no-choice error.
 * Actions is what the view calls on the presenter. The launch methods all take the same plan and
 * payment values in the same order, so every next screen receives one consistent set.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.on;

import com.cyvivik.acctmgt.base.BaseContract;

public interface PaymentAutoPayOnContract extends BaseContract {
    interface View extends BaseContract.View {
        void launchAutoPayOnInformationActivity(String ctn, String formattedDate, String serviceId, int quantity, float accountCredit, float dueToday, String currentPlanName, String newPlanName, float newPlanCost);
        void launchPaymentInformationActivity(String ctn, String formattedDate, String serviceId, int quantity, float accountCredit, float dueToday, String currentPlanName, String newPlanName, float newPlanCost);
        /**
         * This overload, with the extra newAutoPayCard flag, is the one
         * PaymentAutoPayOnPresenter.determineNextScreen calls when payment information is
         * requested, and it always passes true there.
         */
        void launchPaymentInformationActivity(String ctn, String formattedDate, String serviceId, int quantity, float accountCredit, float dueToday, String currentPlanName, String newPlanName, float newPlanCost, boolean newAutoPayCard);
        void launchPaymentTermsActivity(String ctn, String formattedDate, String serviceId, int quantity, float accountCredit, float dueToday, String currentPlanName, String newPlanName, float newPlanCost, boolean newAutoPayCard);
        void launchPaymentReviewActivity(String ctn, String formattedDate, String serviceId, int quantity, float accountCredit, float dueToday, String currentPlanName, String newPlanName, float newPlanCost);
        void displayNoChoiceMadeError();
        void displayAutoPayCardInfo(String autoPayCardInfo);
        void displayNextBillingCycleDate(String billDate);
        void populateCtn(String ctn);
    }

    interface Actions extends BaseContract.Actions {
        void getCtn();
        /**
         * In the presenter the setters only store values for the later launch calls.
         * setFormattedDate also shows the date right away, so the view must already be attached.
         */
        void setFormattedDate(String formattedDate);
        void setServiceId(String serviceId);
        void setQuantity(int quantity);
        void setAccountCredit(float accountCredit);
        void setDueToday(float dueToday);
        void setCurrentPlanName(String currentPlanName);
        void setNewPlanCost(float planCost);
        void setNewPlanName(String newPlanName);
        void populate();
        /**
         * Chooses and opens the next screen from the stored values, so the setters should run
         * before it.
         */
        void determineNextScreen(boolean newAutoPay, boolean updateNeeded);
    }
}
