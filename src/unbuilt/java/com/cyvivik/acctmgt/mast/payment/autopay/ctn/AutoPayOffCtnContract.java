/*
 * Declares the two sides of the CTN selection screen: View callbacks the presenter drives with CTN
 * data, navigation and error messages, and Actions the screen calls to submit a number or reset
 * the auto-pay flags.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.ctn;

import com.cyvivik.acctmgt.base.BaseContract;

/**
 * Contract for the Selection of CTN for making AutoPay OFF account
 */
public interface AutoPayOffCtnContract extends BaseContract {

    interface View extends BaseContract.View {
        void displayExpiredSessionError();

        void displayPinAuthenticationRequiredError();

        void displayInvalidBillingInformationError();

        void launchPaymentReviewActivity();

        void displayCreateAutomaticPaymentError();

        /**
         * Called by the presenter when the account has exactly one subscriber, with the number
         * already formatted.
         */
        void populateSingleCtn(String ctn);

        void populateFirstCtnAndAllowSelectCtn(String ctn);

        void displayCreditCardDeclinedError();

        @Override
        void displayConnectivityError();
    }

    interface Actions extends BaseContract.Actions {
        void savePhoneNumber(String phoneNumber);

        void resetAutoPay();
    }
}
