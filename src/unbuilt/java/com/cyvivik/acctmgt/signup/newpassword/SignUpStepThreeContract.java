/*
 * Declares the two sides of the new-password sign-up step. Actions is what the view may ask of the
 * presenter, and View is what the presenter calls back to show errors, toggle buttons or move on.
 */
package com.cyvivik.acctmgt.signup.newpassword;

import com.cyvivik.acctmgt.base.BaseContract;

public interface SignUpStepThreeContract extends BaseContract {
    interface Actions extends BaseContract.Actions {
        void changePassword(String password);
        /**
         * In the shown presenter this also pushes the first failing rule's error to the view, so
         * calling it has side effects as well as returning the result.
         */
        Boolean validateNewPassword(String password);
    }

    interface View extends BaseContract.View {
        void displayNewPasswordFieldBlankError();
        void displayActivateSingleLineError();
        void displayNewPasswordError6CharLimit();
        void displayNewPasswordError24CharLimit();
        void displayNewPasswordMissingNumberError();
        void displayNewPasswordMissingCharError();
        void displayNewPasswordIncorrectFormatError();
        void displayNewPasswordIsSameAsTemporaryPassword();
        void displayNewPasswordIsSameAsUserId();
        void displayNewPasswordIsSameAsServiceName();
        void displayNewPasswordIsSameAsCtn();
        void displayNewPasswordTempPasswordExpiry();
        void displayAccountCancelledError();
        void displayAccountLockedError();
        void displayAccountAwaitingActivationError();
        void displayConnectivityIssueError();
        void displayAccountDisabledOrExpiredError();
        void removeNewPasswordError();
        void launchConfirmationScreen();
        void enableContinueBtn(boolean show);
        void updateSubmitButton(boolean show);
        /**
         * Lets the presenter read the device's Android API level through the view.
         */
        int getApiLevel ();
    }
}
