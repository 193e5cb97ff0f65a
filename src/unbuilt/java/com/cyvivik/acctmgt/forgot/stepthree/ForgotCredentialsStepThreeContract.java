/*
 * Declares the two sides of the third forgot-credentials step: View is what the screen must show
 * (username, field errors, submit state, a remember-me fallback, the temporary password) and
 * Actions is what the screen may ask of its presenter. The presenter drives the View only through
 * these calls, so both lists must change together.
 */
package com.cyvivik.acctmgt.forgot.stepthree;

import com.cyvivik.acctmgt.base.BaseContract;

public interface ForgotCredentialsStepThreeContract extends BaseContract {
    interface View extends BaseContract.View {
        void displayUsername(String username);

        void displayTemporaryPasswordFieldBlankError();

        void displayTemporaryPasswordIsIncorrectError();

        void displayNewPasswordFieldBlankError();

        void displayNewPasswordIncorrectFormatError();

        void displayNewPasswordIsSameAsTemporaryPassword();

        void removeTemporaryPasswordError();

        void removeNewPasswordError();

        void updateSubmitButton(boolean signingIn);

        void displayAccountLockedError();

        @Override
        void startHomeScreenActivity();

        int getApiLevel();

        void convertToRememberMe();

        void setRememberMeState(boolean rememberMe);

        void updateTempPassword(String password, Boolean editable);
    }

    interface Actions extends BaseContract.Actions {
        Boolean validateTemporaryPassword(String temporaryPassword);

        /**
         * Takes the temporary password as well, so the new one can be compared against it.
         */
        Boolean validateNewPassword(String temporaryPassword, String newPassword);

        void changePassword(String temporaryPassword, String newPassword, Boolean keepMeSignedIn, Boolean rememberMe);

        void updateUsername();

        void revertKeepMeSignedInIfNeeded();

        Boolean getKeepMeSigned();

        Boolean getRememberMe();

        void startTimer();
    }
}
