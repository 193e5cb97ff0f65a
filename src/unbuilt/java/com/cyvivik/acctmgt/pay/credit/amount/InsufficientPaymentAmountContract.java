/*
 * Ties the amount screen to its presenter: View lists what the presenter can show or launch, and
 * Actions lists what the screen can ask the presenter to do.
 */
package com.cyvivik.acctmgt.pay.credit.amount;

import com.cyvivik.acctmgt.base.BaseContract;

public interface InsufficientPaymentAmountContract {

    /**
     * Key under which the presenter stores the parsed payment amount as a float in the temp-data
     * repository.
     */
    String PAYMENT_AMOUNT = "paymentAmount";

    interface View extends BaseContract.View {

        void displayAmountDue(String amountDue);
        void displayAmountRemaining(String amountRemaining);
        void displayDueDate(String dueDate);
        void prepopulatePaymentAmount(String paymentAmount);
        Boolean isPaymentAmountValid();
        void launchAutoPayOnActivity();
        void launchPaymentInformationActivity();
    }


    interface Actions extends BaseContract.Actions {

        void populateAmountDuePage(float amountEntered);
        void submitPaymentAmount(String paymentAmount);
        void resetAutoPay();

    }
}
