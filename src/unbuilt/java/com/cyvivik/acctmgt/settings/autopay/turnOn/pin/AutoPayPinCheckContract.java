/*
 * Declares the screen side and the presenter side of the autopay PIN check. The presenter drives
 * the View through these callbacks and picks one error display for each failed local check or
 * server reply.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOn.pin;

import com.cyvivik.acctmgt.base.BaseContract;

public interface AutoPayPinCheckContract extends BaseContract {
    interface View extends BaseContract.View{

        void startSettingsActivity();

        void displayPinAuthFailedError();

        void displayPinAuthMaxCountReachedError();

        void displayBlankPinFieldError();
        void displayPinHasLessThanFourCharactersError();
        void displayGeneralConnectionError();
        void startAutoPayInformationActivity();
        void displayExpiredSessionError();
        void displayInvalidInputError();
    }

    interface Actions extends BaseContract.Actions {
        /**
         * Submits pin to Auth service
         */
        void validatePin(String pin);

        /**
         * Implemented by writing "no" to both autopay flags in temporary data, with no server
         * call.
         */
        void resetAutoPay();

    }
}
