/*
 * Declares both sides of the PIN check screen: View holds the navigation and error display
 * callbacks the presenter triggers, and Actions holds the requests the screen forwards to the
 * presenter.
 */
package com.cyvivik.acctmgt.settings.email.pin;

import com.cyvivik.acctmgt.base.BaseContract;

public interface UpdateEmailPinCheckContract extends BaseContract {
    interface View extends BaseContract.View {
        void startUpdateEmailActivity();

        void startSettingsActivity();

        void displayBlankPinFieldError();

        void displayPinAuthFailedError();

        void displayExpiredSessionError();

        void displayGeneralConnectionError();

        void displayPinAuthMaxCountReachedError();

        /**
         * Separate from the blank field error. The presenter checks for a blank PIN first.
         */
        void displayPinHasLessThanFourCharactersError();

        void startAutoPayInformationActivity();

        void displayInvalidInputError();
    }

    interface Actions extends BaseContract.Actions {
        void validatePin(String pin);
        void resetAutoPay();
    }
}
