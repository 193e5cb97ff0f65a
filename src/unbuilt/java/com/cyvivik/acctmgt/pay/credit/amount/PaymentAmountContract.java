package com.cyvivik.acctmgt.pay.credit.amount;

import com.cyvivik.acctmgt.base.BaseContract;

/**
 * Interface for the amount due page that holds all communication that happens between the
 * PaymentAmountActivity and the PaymentAmountPresenter.
 */
public interface PaymentAmountContract extends BaseContract {

    /**
     * Key under which the presenter stores the chosen amount as a float in the temp data
     * repository.
     */
    String PAYMENT_AMOUNT = "paymentAmount";

    /**
     * The set of view functions that can be called for the PaymentAmountActivity.
     */
    interface View extends BaseContract.View {

        /**
         * Receives a plain two-decimal value without a currency sign, e.g. "12.50". It is not
         * called when the amount due is zero.
         */
        void prepopulatePaymentAmount(String amountToShow);

        void displayAmountDue(String amountDueToday);

        void displayDueDate(String dueDate);

        void launchPaymentAmountConfirmation(float amount);

        void launchPaymentInformationActivity();

        void launchAutoPayOnActivity();

        Boolean isPaymentAmountValid();

    }

    /**
     * The set of presenter functions that can be called for the PaymentAmountActivity.
     */
    interface Actions extends BaseContract.Actions {

        void populateAmountDuePage();

        void submitPaymentAmount(String userInput);

        void resetAutoPay();
    }

}
