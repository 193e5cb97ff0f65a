/*
 * Pairs the screen that sets a new password with the presenter that drives it. The presenter
 * implements Actions and, once setView has run, reports validation failures, API error codes and
 * success back through View.
 */
package com.cyvivik.acctmgt.login.support.password.singleline;

public interface SingleLineNewPasswordContract {

  interface View {

    void trackApiError(int errorCode, String apiName, String page);

    void removeNewPswError();
    void displayConnectivityIssueError();
    void displayBlankNewPswError();
    void displayNewPasswordIsSameAsUserId();
    void displayNewPasswordIsSameAsServiceName();
    void displayNewPasswordIsSameAsCtn();
    void displayNewPasswordError6CharLimit();
    void displayNewPasswordError24CharLimit();
    void displayNewPasswordMissingCharError();
    void displayNewPasswordMissingNumberError();
    void displayAccountLockedError();
    void displayAccountAwaitingActivationError();
    void displayNewPasswordFieldBlankError();
    void displayNewPasswordTempPasswordExpiry();
    void displayNewPasswordIsSameAsTemporaryPassword();
    void displayNewPasswordIncorrectFormatError();
    void displayNewPasswordError();
    void launchConfirmationActivity(String username, String password);
    /**
     * Takes a validity flag, so the screen can switch its continue button on or off.
     */
    void enableContinueBtn(boolean isValid);
  }

  interface Actions {
    void updatePassword(String newPassword);
    /**
     * Returns whether the password passes the local checks. On failure the presenter in this
     * package also calls one of View's display methods.
     */
    Boolean validateNewPassword(String newPassword);
  }
}
