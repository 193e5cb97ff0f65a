/*
 * Defines the pairing for the change-password screen. Actions is what the screen calls to validate
 * input and to submit the change. View is what the presenter calls back to show loading, field
 * errors, server errors, the PIN step or the confirmation screen.
 */
package com.cyvivik.acctmgt.settings.password;

import com.cyvivik.acctmgt.base.BaseContract;

public interface ChangePasswordContract extends BaseContract {

    /**
     * One callback per error case, so the presenter picks the message by choosing the method; the
     * two methods with defaultMsg take text supplied by the presenter.
     */
    interface View extends BaseContract.View {
        void startChangePasswordConfirmationActivity();

        void enableContinueBtn(boolean isEnabled);

        void removeCurrentPasswordError();

        void displayCurrentPasswordIsIncorrectError(String defaultMsg);

        void displayCurrentPasswordFieldBlankError();

        void removeNewPasswordError();

        void displayNewPasswordFieldBlankError();

        void displayNewPasswordIncorrectFormatError();

        void displayNewPasswordMissingNumberError();

        void displayNewPasswordMissingCharError();

        void displayNewPasswordInvalidFormatError();

        void displayNewPasswordError6CharLimit();

        void displayNewPasswordError24CharLimit();

        void displaySessionExpiredError();

        void displayAccountLockedError();

        void displayGenericChangePasswordError();

        void displayNewPasswordIsSameAsCurrentPassword();

        void displayNewPasswordIsSameAsCtn();

        void displayNewPasswordIsSameAsUserId();

        void displayNewPasswordIsSameAsServiceName();

        void displayNewPasswordIsSameAsOldPassword(String defaultMsg);

        void launchPinAuthentication();
    }

    /**
     * The validate methods return true when the input is acceptable and, as a side effect, show or
     * clear the matching field error on the view.
     */
    interface Actions extends BaseContract.Actions {
        void changePassword(String currentPassword, String newPassword);

        Boolean validateCurrentPassword(String currentPassword);

        Boolean validateNewPassword(String currentPassword, String newPassword);

        Boolean validateInlineNewPassword(String newPassword);
    }
}
