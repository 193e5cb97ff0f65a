package com.cyvivik.acctmgt.signup.steptwo;

import com.cyvivik.acctmgt.base.BaseContract;

/**
 * Pairs the presenter-side Actions with the View it drives for the second sign-up step. The
 * presenter implements Actions and the fragment implements View.
 */
public interface SignUpStepTwoContract extends BaseContract {
    /**
     * Both validate methods show their error through the view and also return whether the field
     * passed. Callers must run both before combining the results, or one field's error will not
     * show. Null strings are not accepted, because the implementation calls isEmpty on them.
     */
    interface Actions extends BaseContract.Actions {

        /**
         * On API levels below 18, replaces keep me signed in with remember me
         */
        void revertKeepMeSignedInIfNeeded();

        /**
         * Gets keep me signed in value
         */
        Boolean getKeepMeSigned();

        /**
         * Gets remember me value
         */
        Boolean getRememberMe();

        /**
         * Changes password for the user
         *
         * @param temporaryPassword The old password
         * @param newPassword       The new password
         */
        void changePassword(String temporaryPassword, String newPassword, Boolean keepMeSignedIn,
                            Boolean rememberMe);


        /**
         * Validate temporary password field.
         *
         * @param temporaryPassword The temporary password being checked
         */
        Boolean validateTemporaryPassword(String temporaryPassword);

        /**
         * Validate new password field.
         *
         * @param newPassword The new password being checked
         */
        Boolean validateNewPassword(String tempPassword, String newPassword);

        /**
         * Starts a timer that makes the temporary password field empty and editable if the temporary
         * password hasn't been received yet
         */
        void startTimer();

    }

    /**
     * Field errors move focus to the failing field and show on it, while page errors go through
     * the host activity. updateSubmitButton also decides whether submit and the keyboard action
     * are accepted. Every path that starts a request must end by calling it with false, or the
     * form stays locked.
     */
    interface View extends BaseContract.View {

        /**
         * Shows an error when the account is disabled or expired.
         */
        void displayAccountDisabledOrExpiredError();

        /**
         * Shows an error when the account is cancelled.
         */
        void displayAccountCancelledError();

        /**
         * Shows an error when there is an activate single line error.
         */
        void displayActivateSingleLineError();

        /**
         * Display error when the temporary password field is blank. Display directly on field
         */
        void displayTemporaryPasswordFieldBlankError();

        /**
         * Display error when the temporary password is incorrect. Display directly on field
         */
        void displayTemporaryPasswordIsIncorrectError();

        /**
         * Display error when the new password field is blank. Display directly on field
         */
        void displayNewPasswordFieldBlankError();

        /**
         * Displays new password incorrect format error
         */
        void displayNewPasswordIncorrectFormatError();

        /**
         * Displays new password is same as temporary
         */
        void displayNewPasswordIsSameAsTemporaryPassword();

        /**
         * Shows an error when the account is in locked state.
         */
        void displayAccountLockedError();

        /**
         * Shows an error when the new account is awaiting activation.
         */
        void displayAccountAwaitingActivationError();

        /**
         * Displays connectivity issue error.
         */
        void displayConnectivityIssueError();

        /**
         * Dismisses a temporary password error
         */
        void removeTemporaryPasswordError();

        /**
         * Dismisses a new password error
         */
        void removeNewPasswordError();

        /**
         * Gets API version
         */
        int getApiLevel();

        /**
         * Converts keep me signed in to remember me
         */
        void convertToRememberMe();

        /**
         * Sets remember me state
         */
        void setRememberMeState(boolean rememberMeState);

        /**
         * Updates the temp password field with the retrieved temp password
         */
        void updateTempPassword(String tempPassword, Boolean editable);

        /**
         * Sets the signing in state and switches the submit button between loading and normal text
         */
        void updateSubmitButton(boolean signingIn);
    }
}
