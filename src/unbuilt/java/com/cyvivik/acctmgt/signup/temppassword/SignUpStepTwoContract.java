/*
 * Defines the two sides of the temporary-password sign-up step as nested interfaces. View,
 * implemented by the fragment, receives display, error and navigation commands. Actions,
 * implemented by the presenter, receives the typed input and content refresh triggers. The
 * presenter drives the screen by calling View methods from its validation and data callbacks.
 */
package com.cyvivik.acctmgt.signup.temppassword;

import com.cyvivik.acctmgt.base.BaseContract;

public interface SignUpStepTwoContract extends BaseContract {

    /**
     * Errors come in two kinds: field-level messages for the temporary or new password, which the
     * remove methods clear, and page-level account or connectivity messages.
     */
    interface View extends BaseContract.View{

        void showPhoneNumber(String phoneNumber);

        void convertToRememberMe();

        int getApiLevel();

        void updateTempPassword(String password, Boolean editable);

        void updateSubmitButton(boolean isLoading);

        void launchNewPasswordScreen();

        void displayTemporaryPasswordFieldBlankError();
        void displayTemporaryPasswordIsIncorrectError();
        void displayNewPasswordFieldBlankError();
        void displayNewPasswordIncorrectFormatError();
        void displayNewPasswordIsSameAsTemporaryPassword();
        void removeTemporaryPasswordError();
        void removeNewPasswordError();

        void displayActivateSingleLineError();
        void displayAccountCancelledError();
        void displayAccountDisabledOrExpiredError();
        void displayAccountLockedError();
        void displayAccountAwaitingActivationError();
        void displayConnectivityIssueError();

        void setRememberMeState(boolean rememberMe);

        void trackApiError(int responseCode, String endpoint, String body);
    }

    interface Actions extends BaseContract.Actions{
        void revertKeepMeSignedInIfNeeded();

        Boolean getKeepMeSigned();

        Boolean getRememberMe();

        void validateTemporaryPassword(String temporaryPassword);

        /**
         * Returns whether the new password passed; the temporary password is passed in so the two
         * can be compared.
         */
        Boolean validateNewPassword(String temporaryPassword, String password);

        void updateContent();

        void startTimer();
    }
}
