/*
 * Pairs the view and presenter roles for a screen where a user enters a temporary password and
 * then a new one. The presenter implements Actions, checks input and calls services, and reports
 * each outcome back through the View callbacks.
 */
package com.cyvivik.acctmgt.login.support.password.singleline;

import android.content.Context;

public interface SingleLineTemporaryPasswordContract {

    /**
     * Callbacks the presenter uses to push a formatted phone number, error states and navigation
     * to the screen.
     */
    interface View {

        void showPhoneNumber(String ctn);

        void displayBlankTemporaryPswError();

        void displayNewPasswordError(String error);

        void displayBlankNewPswError();

        void displayIncorrectLoginError();

        void enableBtnResetPsw(boolean enable);

        void removeTemporaryPswError();

        void removeNewPswError();

        void startResetPassword();

        void startResetPswConfirmationActivity(String username, String newPassword);

        void trackApiError(int errorCode, String endpoint, String responseMessage);

        void displayNewPasswordIncorrectFormatError();

        /**
         * The presenter uses this context to resolve the string resources it shows as new-password
         * messages.
         */
        Context getAppContext();

        void displayAccountLockedError();

        void displayGeneralConnectionError();

        void launchNewPasswordScreen();

        void displayTemporaryPasswordIsIncorrectError();

        void displayConnectivityIssueError();

        void displayAccountAwaitingActivationError();

        void displayAccountCancelledError();

        void displayNewPasswordIsSameAsTemporaryPassword();
    }

    interface Actions {

        boolean isValidTemporaryPsw(String temporaryPsw);

        Boolean validateNewPassword(String temporaryPassword, String newPassword);

        void changePassword(String username, String temporaryPassword, String newPassword);

        void validateTempPassword(String temporaryPassword);

        void processGetTemporaryPsw(String ctn, String email, String deliveryMethod);
    }
}
