package com.cyvivik.acctmgt.pay.refill.validate;

import com.cyvivik.acctmgt.base.BaseContract;

public interface PaymentsRefillValidateContract extends BaseContract {

    /**
     * Callbacks the presenter makes on the refill validation screen.
     */
    interface View extends BaseContract.View{

        /**
         * Starts new activity for payments refill card submission
         */
        void startSubmitActivity();

        /**
         * Shown for any failure code other than "4003" or "4006".
         */
        void displayGeneralRefillCardValidationError();


        /**
         * Shown when the failure code is "4003".
         */
        void displayRefillCardAlreadyUsedError();
        /**
         * Shown when the failure code is "4006".
         */
        void displayRefillCardNotValidError();
    }

    interface Actions extends BaseContract.Actions{

        /**
         * Validate refill card number
         *
         * @param cardNumber the card number to validate
         */
        void validateRefillCard(String cardNumber);


        /**
         * Amount due today in US currency, e.g. 25.5 gives "$25.50".
         */
        String getAmountDue();

        /**
         * Bill cycle date as "MMM d", or "" when missing or unparsable.
         */
        String getDueDate();
    }
}
