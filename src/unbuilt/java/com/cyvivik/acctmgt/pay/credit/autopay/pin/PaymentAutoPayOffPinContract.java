/*
 * Declares both sides of the auto-pay-off PIN screen. The View shows local and server PIN errors
 * or moves on to the authorization screen. Actions takes a PIN to verify and clears the auto-pay
 * flags.
 */
package com.cyvivik.acctmgt.pay.credit.autopay.pin;

import com.cyvivik.acctmgt.base.BaseContract;

public interface PaymentAutoPayOffPinContract extends BaseContract {

    interface View extends BaseContract.View {
        void displayPinAuthFailedError();
        void displayPinAuthMaxCountReachedError();
        void displayBlankPinFieldError();
        void displayPinHasLessThanFourCharactersError();
        void displayExpiredSessionError();
        void displayInvalidInputError();
        void displayGeneralConnectionError();
        void launchPaymentAutoPayOffAuthorizationActivity();
    }

    interface Actions extends BaseContract.Actions {
        void validatePin(String pin);
        void resetAutoPay();
    }
}
