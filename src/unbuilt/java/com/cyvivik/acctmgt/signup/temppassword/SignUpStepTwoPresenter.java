/*
 * Runs the logic behind the temporary-password sign-up step. It reads the new phone number and
 * username from the shared temp-data store and checks a typed temporary password through
 * AuthService; on success it tells the view to move on. A one-shot flag, canUpdateTempPassword, is
 * shared between the temp-data callback and a zero-delay timer. Only the first of the two fills
 * the password field: a received password is shown locked, a timer fire leaves the field empty and
 * editable.
 */
package com.cyvivik.acctmgt.signup.temppassword;

import android.os.Build;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class SignUpStepTwoPresenter extends BasePresenter implements SignUpStepTwoContract.Actions {

    private final static String TAG = "SignUpStepTwoPresenter";
    SignUpStepTwoContract.View view;
    /**
     * Starts true; cleared by whichever of onReceiveFromTempData or the timer callback fills the
     * field first.
     */
    boolean canUpdateTempPassword;
    Subscription sub;
    TempDataRepository tempDataRepository;

    @Inject
    public SignUpStepTwoPresenter(AuthService authService, EncryptionService encryptionService,
                                  SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper,
                                  TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
        tempDataRepository.addListeningPresenter(this);
        canUpdateTempPassword = true;
    }


    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        this.view = (SignUpStepTwoContract.View) view;
    }

    @Override
    public void populateView() {
        super.populateView();
    }

    @Override
    public void revertKeepMeSignedInIfNeeded() {
        // Only below API 18 (JELLY_BEAN_MR2) is the view switched to remember-me and given the
        // stored remember-me flag; on newer levels nothing happens.
        if (view.getApiLevel() < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            view.convertToRememberMe();
            Boolean rememberMe = getRememberMe();
            view.setRememberMeState(rememberMe);
        }
    }

    @Override
    public Boolean getKeepMeSigned() {
        return sharedPreferencesRepository.getKeepMeSignedIn();
    }

    @Override
    public void updateContent() {
        // Passes the value stored under newCtn straight to the view; the fragment ignores null.
        String newCTN = tempDataRepository.getString("newCtn");
        view.showPhoneNumber(newCTN);
    }

    @Override
    public Boolean getRememberMe() {
        return sharedPreferencesRepository.getRememberMe();
    }

    @Override
    public void validateTemporaryPassword(final String temporaryPassword) {
        view.updateSubmitButton(true);
        if (temporaryPassword.isEmpty()) {
            view.displayTemporaryPasswordFieldBlankError();
        } else {
            // Stores the typed password under tempPassword before the remote check, so it is kept
            // even if the check fails.
            tempDataRepository.setString("tempPassword", temporaryPassword);
            String username = tempDataRepository.getString("username");
            subscriptions.add(authService.validateTempPassword(username, temporaryPassword)
                    .compose(transformer)
                    .subscribe(new Action1<Boolean>() {
                                   @Override
                                   public void call(Boolean result) {
                                       // A false result only ends loading, with no error and no
                                       // navigation.
                                       if (result) {
                                           view.launchNewPasswordScreen();
                                       }
                                       view.finishedLoading();
                                   }
                               },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable error) {
                                    view.updateSubmitButton(false);
                                    error.printStackTrace();
                                    // The error message is read as a response code: "401" parses
                                    // to 401, is tracked and shown as an incorrect password; a
                                    // null or non-numeric message throws, and that, or any
                                    // exception from the tracking call, shows the connectivity
                                    // error instead.
                                    try {
                                        int errorCode =Integer.parseInt(error.getMessage());
                                        trackErrorFromResponseCode(errorCode, "/selfservice/rest/authentication/login/");
                                        view.displayTemporaryPasswordIsIncorrectError();
                                    }
                                    catch (Exception e) {
                                        view.displayConnectivityError();
                                    }
                                    view.finishedLoading();
                                }
                            }
                    ));
        }
    }

    @Override
    public Boolean validateNewPassword(String temporaryPassword, String newPassword) {
        Boolean isValid = true;

        // Checks run in order and only the first failure is reported: blank, then format, then
        // equal to the temporary password; the error is cleared only when all pass.
        if (newPassword.isEmpty()) {
            view.displayNewPasswordFieldBlankError();
            isValid = false;
        }
        else if (!isValidPassword(newPassword))
        {
            view.displayNewPasswordIncorrectFormatError();
            isValid = false;
        }
        else if (newPassword.equals(temporaryPassword))
        {
            view.displayNewPasswordIsSameAsTemporaryPassword();
            isValid = false;
        }

        if (isValid) {
            view.removeNewPasswordError();
        }
        return isValid;
    }

    /**
     * Needs at least one digit, one lowercase ASCII letter and 8 or more characters: abcd1234
     * passes, ABCD1234 fails for lacking lowercase, abc1234 fails at 7 characters.
     */
    private boolean isValidPassword(String password) {
        if (!password.matches(".*[0-9]+.*"))
            return false;

        if (!password.matches(".*[a-z]+.*"))
            return false;

        if (password.length() < 8)
            return false;

        return true;
    }

    @Override
    public void onReceiveFromTempData(){
        // Only the first call while the flag is set fills the field, locked; later calls, and
        // calls after the timer has fired, do nothing.
        String tempPassword = tempDataRepository.getString("tempPassword");
        if (canUpdateTempPassword) {
            view.updateTempPassword(tempPassword, false);
            canUpdateTempPassword = false;
        }
    }

    @Override
    public void startTimer(){
        // timer with zero delay emits once, asynchronously, through the shared transformer; if the
        // flag is still set at that point, the field is shown empty and editable for manual entry.
        sub = Observable.timer(0, TimeUnit.SECONDS).compose(transformer).
                subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if(canUpdateTempPassword){
                            canUpdateTempPassword = false;
                            view.updateTempPassword("", true);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

}
