/*
 * Checks the current and new passwords for the change-password screen and submits the change.
 * changePassword runs both validators, each of which shows or clears an error on the view. If both
 * pass, it calls the auth service with the username read from TempDataRepository. On success it
 * opens the confirmation screen and stores the new credentials; on failure it turns the error
 * message into a response code and maps that code to a view error. setView must be called before
 * any other method, because each one writes to the view.
 */
package com.cyvivik.acctmgt.settings.password;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

import rx.functions.Action1;

public class ChangePasswordPresenter extends BasePresenter implements ChangePasswordContract.Actions {
    /**
     * Assigned only in setView; every validation and change method dereferences it, so calling
     * them earlier throws NullPointerException.
     */
    ChangePasswordContract.View view;

    /**
     * Separate from any repository field the base class holds; changePassword reads the "username"
     * key from this one.
     */
    private TempDataRepository tempDataRepository;

    private static final String TAG = "ChangePasswordPresenter";

    @Inject
    public ChangePasswordPresenter(AuthService authService,
                                   EncryptionService encryptionService,
                                   SharedPreferencesRepository sharedPreferencesRepository,
                                   SchedulerHelper schedulerHelper,
                                   TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void setView(BaseContract.View view) {
        // The cast throws ClassCastException if the view does not implement
        // ChangePasswordContract.View; the base class still receives the same view through
        // super.setView.
        this.view = (ChangePasswordContract.View) view;
        super.setView(view);
    }

    /**
     * Implementation of the change password action
     * @param currentPassword current password
     * @param fNewPassword new password
     */
    @Override
    public void changePassword(String currentPassword, final String  fNewPassword){
        // Read before validation and kept final so both callbacks below can use it to store
        // credentials.
        final String fUsername = tempDataRepository.getString("username");
        // The && short-circuits, so a blank current password stops here without running or showing
        // any new-password check.
        if(validateCurrentPassword(currentPassword) && validateNewPassword(currentPassword, fNewPassword)) {

            view.startLoading();

            // The subscription is added to the inherited subscriptions collection, and the
            // inherited transformer is applied before subscribing.
            subscriptions.add(authService.changePasswordWithSessionToken(fUsername, currentPassword, fNewPassword)
               .compose(transformer)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean success) {
                        // When the result is false, this callback does nothing more: the
                        // confirmation screen is not shown and no credentials are saved.
                        if(success){
                            view.startChangePasswordConfirmationActivity();
                            encryptionService.saveCredentials(fUsername,fNewPassword);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        try {
                            // The error message must be a numeric response code, for example
                            // "1003"; a null or non-numeric message makes parseInt throw, which
                            // falls through to the connectivity error. The catch also covers any
                            // exception thrown inside displayErrorFromResponseCode.
                            int resCode = Integer.parseInt(throwable.getMessage());
                            displayErrorFromResponseCode(resCode,
                                    "/selfservice/rest/authentication/change/userpassword/");
                        } catch (Exception e) {
                            view.displayConnectivityError();
                        }
                    }
                }));
        }
    }

    @Override
    public Boolean validateCurrentPassword(String currentPassword) {
        // Only emptiness is checked; a null argument throws NullPointerException from isEmpty.
        Boolean isValid = true;

        if(currentPassword.isEmpty()) {
            view.displayCurrentPasswordFieldBlankError();
            isValid = false;
        }

        if(isValid) {
            view.removeCurrentPasswordError();
        }
        return isValid;
    }

    @Override
    public Boolean validateNewPassword(String currentPassword, String newPassword) {
        Boolean isValid = true;

        // Checks run in this order: blank, format, then same as current, and only the first
        // failure shows an error. For example, current "abc123" and new "abc123" pass the format
        // check and hit the same-as-current error.
        if(newPassword.isEmpty()) {
            view.displayNewPasswordFieldBlankError();
            isValid = false;
        } else if(!isValidPassword(newPassword)) {
            // isValidPassword has already shown its own error, so no further error is shown here.
            isValid = false;
        } else if (newPassword.equals(currentPassword)) {
            view.displayNewPasswordIsSameAsCurrentPassword();
            isValid = false;
        }

        if (isValid) {
            view.removeNewPasswordError();
        }

        return isValid;
    }

    @Override
    public Boolean validateInlineNewPassword(String newPassword) {
        Boolean isValid = true;

        // Unlike validateNewPassword, this checks length before content and gives each rule its
        // own message. For example, "abc" gives the 6-character error, "abcdefg" the
        // missing-number error, and "1234567" the missing-letter error.
        if (newPassword.isEmpty()) {
            view.displayNewPasswordFieldBlankError();
            isValid = false;
        } else if (newPassword.length() < 6) {
            view.displayNewPasswordError6CharLimit();
            return false;
        } else if ( newPassword.length() > 24 ) {
            view.displayNewPasswordError24CharLimit();
            return false;
        } else if (!newPassword.matches(".*[0-9]+.*")) {
            view.displayNewPasswordMissingNumberError();
            return false;
        } else if (!newPassword.matches(".*[a-zA-Z]+.*")) {
            view.displayNewPasswordMissingCharError();
            return false;
        }

        if (isValid) {
            view.removeNewPasswordError();
        }

        return isValid;
    }

    /**
     * Accepts 6 to 24 characters containing at least one ASCII digit and one ASCII letter;
     * matches() must cover the whole string, hence the .* on each side. Checks run digit, letter,
     * too short, too long, so "abcdefg" fails on the digit check first, and only the over-24 case
     * gets its length-specific message.
     */
    private boolean isValidPassword(String password) {
        if(!password.matches(".*[0-9]+.*")) {
            view.displayNewPasswordIncorrectFormatError();
            return false;
        } else if(!password.matches(".*[a-zA-Z]+.*")) {
            view.displayNewPasswordIncorrectFormatError();
            return false;
        } else if(password.length() < 6) {
            view.displayNewPasswordIncorrectFormatError();
            return false;
        } else if ( password.length() > 24 ) {
            view.displayNewPasswordError24CharLimit();
            return false;
        }

        return true;
    }


    /**
     * Codes 1003 and 9050 pass the inherited errorMessage field to the view as default text; any
     * other code goes to the base handler together with the request path.
     */
    @Override
    protected void displayErrorFromResponseCode(int code, String path) {

        // 1003: current password incorrect, 9050: new password same as old, 8002: PIN authentication required
        if ( code == 1003 ) {
            view.displayCurrentPasswordIsIncorrectError(errorMessage);
        } else if ( code == 9050 ){
            view.displayNewPasswordIsSameAsOldPassword(errorMessage);
        }  else if (code == 8002) {
            view.launchPinAuthentication();
        } else {
            super.displayErrorFromResponseCode(code, path);
        }
    }
}
