/*
 * Defines the two sides of the pending-changes PIN screen. Actions is implemented by the presenter
 * to receive the ctn value and a PIN; View holds the calls that show the ctn and each error case.
 */
package com.cyvivik.acctmgt.pending.changes;

import com.cyvivik.acctmgt.base.BaseContract;

public interface PendingChangesPinContract extends BaseContract {

    interface Actions extends BaseContract.Actions {
        void setCtn(String ctn);

        void validatePin(String pin);
    }

    interface View extends BaseContract.View {
        void populateCtn(String ctn);

        void displayExpiredSessionError();

        void displayGeneralConnectionError();

        void displayInvalidInputError();

        void displayBlankPinFieldError();

        void displayPinHasLessThanFourCharactersError();

        void displayPinAuthFailedError();

        void displayPinAuthMaxCountReachedError();
    }

}
