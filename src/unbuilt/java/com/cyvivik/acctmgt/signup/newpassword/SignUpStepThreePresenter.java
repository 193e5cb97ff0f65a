/*
 * Validates a new password locally and submits it to the authentication service during sign-up.
 * The constructor registers the presenter with TempDataRepository. changePassword reads the
 * username and temporary password from that repository under fixed keys and writes the new
 * password there. validateNewPassword and isValidPassword report the first failing rule to the
 * view. changePassword reruns them, subscribes to the service call and maps the response code
 * carried in any error to a view message. setView must run before either public method, since both
 * call the view.
 */
package com.cyvivik.acctmgt.signup.newpassword;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

import rx.functions.Action1;

public class SignUpStepThreePresenter extends BasePresenter implements SignUpStepThreeContract.Actions{
    private static final String TAG = "SignUpStepThreePresenter";
    SignUpStepThreeContract.View view;
    TempDataRepository tempDataRepository;
    boolean canUpdateTempPassword;

    @Inject
    public SignUpStepThreePresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
        this.tempDataRepository.addListeningPresenter(this);
        canUpdateTempPassword = true;
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // Keeps a typed reference to the view so the step-specific display methods can be called
        // without casting each time.
        this.view = (SignUpStepThreeContract.View) view;
    }

    @Override
    public void changePassword(String password) {
        if(validateNewPassword(password)){

            view.updateSubmitButton(true);
            // The new password is stored before the request, so it stays in the repository even
            // when the request fails.
            tempDataRepository.setString("newPassword", password);
            String alias = tempDataRepository.getString("username");
            String tempPassword = tempDataRepository.getString("tempPassword");
            // compose(transformer) applies the base class's stream setup, and the resulting
            // Subscription is added to the inherited subscriptions collection. Both callbacks
            // reset the submit button first.
            subscriptions.add(authService.changePassword(alias, tempPassword, password).compose(transformer).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean result) {
                    view.updateSubmitButton(false);
                    // A false result ends quietly: the button is reset, but no screen change or
                    // error is shown.
                    if(result){
                        view.launchConfirmationScreen();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    view.updateSubmitButton(false);
                    throwable.printStackTrace();
                    // The error message carries the service's numeric response code
                    try {
                        // A null or non-numeric message makes parseInt throw, and the catch below
                        // turns that into a general connectivity error. Codes are compared as
                        // strings because parsing drops leading zeros: "0001" is tracked as 1 but
                        // still matched as "0001".
                        int responseCode = Integer.parseInt(throwable.getMessage());
                        trackErrorFromResponseCode(responseCode, "/selfservice/rest/authentication/change/userpassword/");
                        // A numeric code not listed here is still tracked, but nothing is shown to
                        // the user.
                        if(throwable.getMessage().equals("1001")) {
                            view.displayAccountLockedError();
                        } else if(throwable.getMessage().equals("1008")) {
                            view.displayNewPasswordIncorrectFormatError();
                        } else if(throwable.getMessage().equals("0001")) {
                            view.displayConnectivityIssueError();
                        } else if(throwable.getMessage().equals("1010")) {
                            view.displayAccountAwaitingActivationError();
                        } else if(throwable.getMessage().equals("0000")) {
                            view.displayConnectivityIssueError();
                        } else if(throwable.getMessage().equals("7001")) {
                            view.displayNewPasswordIsSameAsUserId();
                        } else if(throwable.getMessage().equals("7002")) {
                            view.displayNewPasswordIsSameAsServiceName();
                        } else if(throwable.getMessage().equals("7003")) {
                            view.displayNewPasswordIsSameAsCtn();
                        } else if(throwable.getMessage().equals("8015")) {
                            view.displayNewPasswordTempPasswordExpiry();
                        }
                    } catch (Exception e) {
                        view.displayConnectivityError();
                    }
                }
            }));


        }
    }

    @Override
    public Boolean validateNewPassword(String password) {
        boolean valid = true;

        // Rules are checked in order and only the first failure is shown: not empty, length 6 to
        // 24, at least one digit, at least one letter, and not equal to the stored temporary
        // password. For example, "abcdef" stops at the missing-number error and "123456" at the
        // missing-letter error.
        if(password.isEmpty()){
            view.displayNewPasswordFieldBlankError();
            valid = false;
        } else if(!isValidPassword(password)){
            valid = false;
        } else if(password.equals(tempDataRepository.getString("tempPassword"))){
            view.displayNewPasswordIsSameAsTemporaryPassword();
            valid = false;
        }

        if(valid){
            // An inline error left from an earlier keystroke is cleared only when every rule
            // passes.
            view.removeNewPasswordError();
        }

        return valid;
    }

    private boolean isValidPassword(String password){
        boolean valid = true;

        if(password.isEmpty()){
            view.displayNewPasswordFieldBlankError();
            valid = false;
        } else if(password.length() < 6) {
            view.displayNewPasswordError6CharLimit();
            valid = false;
        } else if(password.length() > 24) {
            view.displayNewPasswordError24CharLimit();
            valid = false;
        } else if(!password.matches(".*[0-9]+.*")){
            view.displayNewPasswordMissingNumberError();
            valid = false;
        }else if(!password.matches(".*[a-zA-Z]+.*")){
            view.displayNewPasswordMissingCharError();
            valid = false;
        }

        return valid;
    }

}
