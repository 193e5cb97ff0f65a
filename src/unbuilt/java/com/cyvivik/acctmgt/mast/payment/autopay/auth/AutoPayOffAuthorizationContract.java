/*
 * Declares the screen-side and presenter-side interfaces for the autopay authorization step, both
 * extending the base contract. The presenter in this package reports its outcome through the
 * View's launch and display methods.
 */
package com.cyvivik.acctmgt.mast.payment.autopay.auth;

import com.cyvivik.acctmgt.base.BaseContract;

public interface AutoPayOffAuthorizationContract extends BaseContract {
    String NEW_AUTOPAY = "newAutoPay";
    interface View extends BaseContract.View {

        @Override
        void displayConnectivityError();

        void launchPaymentReviewActivity();

        void displayExpiredSessionError();

        void displayPinAuthenticationRequiredError();

        void displayCreateAutomaticPaymentError();

        void displayInvalidBillingInformationError();

        void displayCreditCardDeclinedError();

    }

    interface Actions extends BaseContract.Actions {

        String stripNonNumericCharacters(String service);

        void authorizationAccepted();
    }
}
