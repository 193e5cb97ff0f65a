/*
 * Declares both sides of the PIN check screen: the View handles navigation and shows one message
 * per failure case, and the Actions take the entered PIN for checking and can clear the auto-pay
 * flags.
 */
package com.cyvivik.acctmgt.settings.promo.pin;

import com.cyvivik.acctmgt.base.BaseContract;

public interface PromotionalEmailPinCheckContract extends BaseContract {

    interface View extends BaseContract.View {

        void launchNextActivity();

        void startSettingsActivity();

        void startAutoPayInformationActivity();

        void displayInvalidInputError();

        void displayPinAuthFailedError();

        void displayPinAuthMaxCountReachedError();

        void displayExpiredSessionError();

        void displayGeneralConnectionError();

        void displayBlankPinFieldError();

        void displayPinHasLessThanFourCharactersError();

    }

    interface Actions extends BaseContract.Actions {

        void validatePin(String pin);

        void resetAutoPay();

    }
}
