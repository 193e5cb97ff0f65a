/*
 * Validates the third-step form, sends the password change to the auth service and turns its
 * result into navigation or field errors on the view. The constructor registers the presenter with
 * the temp data repository, which also supplies the username read by updateUsername and
 * changePassword. setView must run before any other call, since every method reports through view.
 * sub holds the latest subscription and is replaced by either changePassword or startTimer.
 * canUpdateTempPassword lets the timer fill the temporary password field at most once per
 * presenter.
 */
package com.cyvivik.acctmgt.forgot.stepthree;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class ForgotCredentialsStepThreePresenter extends BasePresenter implements ForgotCredentialsStepThreeContract.Actions {
    private static final String TAG = "ForgotCredentialsStepThreePresenter";

    ForgotCredentialsStepThreeContract.View view;
    Subscription sub;
    TempDataRepository tempDataRepository;
    private final static ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor();
    boolean canUpdateTempPassword;

    @Inject
    public ForgotCredentialsStepThreePresenter(AuthService authService, EncryptionService encryptionService, SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper, TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
        tempDataRepository.addListeningPresenter(this);
        canUpdateTempPassword = true;
    }

    /**
     * Keeps both the base class's copy and a typed copy; the cast throws ClassCastException for
     * any view that is not this contract's View.
     */
    public void setView(BaseContract.View v) {
        super.setView(v);
        view = (ForgotCredentialsStepThreeContract.View)v;
    }

    public void onReceiveFromTempData() {

    }

    public void updateUsername() {
        // If temp data contains username, display it
        if (tempDataRepository.containsString("username")) {
            String username = tempDataRepository.getString("username");
            view.displayUsername(username);
        }
    }

    public void revertKeepMeSignedInIfNeeded() {
        // Below API level 18 the keep-me-signed-in option is swapped for remember-me, prefilled
        // from stored preferences; at 18 and above nothing changes.
        if (view.getApiLevel() < 18) {
            view.convertToRememberMe();
            Boolean rememberMe = getRememberMe();
            view.setRememberMeState(rememberMe);
        }
    }

    public Boolean getKeepMeSigned() {
        return sharedPreferencesRepository.getKeepMeSignedIn();
    }

    public Boolean getRememberMe() {
        return sharedPreferencesRepository.getRememberMe();
    }

    public void changePassword(String temporaryPassword, String fNewPassword, Boolean keepMeSignedIn, Boolean rememberMe) {
        // The busy state is set first, so the fragment ignores further submits until one of the
        // callbacks below clears it.
        view.updateSubmitButton(true);
        final String fUsername = tempDataRepository.getString("username");
        // Unboxing here throws NullPointerException if either flag is null.
        final boolean fKeepMeSignedIn = keepMeSignedIn;
        final boolean fRememberMe = rememberMe;

        // Both preferences are written before the request, so they are kept even if the request
        // fails.
        sharedPreferencesRepository.setKeepMeSignedIn(fKeepMeSignedIn);
        sharedPreferencesRepository.setRememberMe(fRememberMe);

        sub = authService.changePassword(fUsername, temporaryPassword, fNewPassword).compose(transformer).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean success) {
                view.updateSubmitButton(false);
                // A false result only restores the button: no error is shown and the screen stays.
                if (success) {
                    // Credentials go to the encryption service only when staying signed in;
                    // remember-me stores just the username.
                    if (fKeepMeSignedIn) {
                        encryptionService.saveCredentials(fUsername, fNewPassword);
                    }
                    if (fRememberMe) {
                        sharedPreferencesRepository.setUsername(fUsername);
                    }
                    view.startHomeScreenActivity();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                view.updateSubmitButton(false);
                throwable.printStackTrace();
                // Only these three messages map to view errors; any other failure just restores
                // the button and prints the trace.
                if ("1003".equals(throwable.getMessage())) { // Wrong temporary password
                    view.displayTemporaryPasswordIsIncorrectError();
                } else if ("1008".equals(throwable.getMessage())) { // Wrong new password format
                    view.displayNewPasswordIncorrectFormatError();
                } else if ("1001".equals(throwable.getMessage())) {
                    view.displayAccountLockedError();
                }
            }
        });
    }

    public Boolean validateTemporaryPassword(String password) {
        Boolean passed = true;
        // Only emptiness is checked here; a wrong temporary password is reported later from the
        // server's error.
        if (password.isEmpty()) {
            this.view.displayTemporaryPasswordFieldBlankError();
            passed = false;
        }

        if (passed) this.view.removeTemporaryPasswordError();

        return passed;
    }

    public Boolean validateNewPassword(String temporaryPassword, String newPassword) {
        Boolean passed = true;
        // Blank is checked before sameness, so temporary "" and new "" give the blank error, while
        // temporary "abc" and new "abc" give the same-password error.
        if (newPassword.isEmpty()) {
            this.view.displayNewPasswordFieldBlankError();
            passed = false;
        } else if (newPassword.equals(temporaryPassword)) {
            this.view.displayNewPasswordIsSameAsTemporaryPassword();
            passed = false;
        }

        // The field error is cleared only when the check passes, so a failing field keeps its
        // error.
        if (passed) this.view.removeNewPasswordError();

        return passed;
    }

    public void startTimer() {
        // After 15 seconds, if the flag is still set, it is cleared and the view gets an empty,
        // editable temporary password field in place of the loading indicator.
        sub = Observable.timer(15, TimeUnit.SECONDS)
                .compose(transformer)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (canUpdateTempPassword) {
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
