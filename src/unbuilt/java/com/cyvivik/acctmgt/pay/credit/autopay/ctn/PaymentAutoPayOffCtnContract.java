/*
 * Declares the two halves of the auto-pay-off phone-number screen: the View methods the presenter
 * calls to show the account's numbers, move on to payment review or report a specific error, and
 * the Actions the screen calls back.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.ctn;

import com.cyvivik.acctmgt.base.BaseContract;

public interface PaymentAutoPayOffCtnContract extends BaseContract{

    interface View extends BaseContract.View {
        void populateSingleCtn(String phoneNumber);

        void populateFirstCtnAndAllowSelectCtn(String phoneNumber);

        void launchPaymentReviewActivity();

        void displayCreateAutomaticPaymentError();

        void displayCreditCardDeclinedError();

        void displayConnectivityError();

        void displayInvalidBillingInformationError();

        void displayPinAuthenticationRequiredError();

        void displayExpiredSessionError();

    }

    interface Actions extends BaseContract.Actions{
        void savePhoneNumber(String number);
        void resetAutoPay();
    }
}
