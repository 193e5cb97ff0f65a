/*
 * Runs the logic of the second sign-up step: it checks the two password fields, sends the password
 * change, reacts to the result and decides what fills the temporary password field. It registers
 * with TempDataRepository on construction. It needs setView before any other call, because every
 * method talks to the view. The temporary password field is filled only once, by whichever comes
 * first: onReceiveFromTempData shows the received password locked, and the timer from startTimer
 * shows an empty editable field. canUpdateTempPassword makes the later of the two do nothing.
 */
package com.cyvivik.acctmgt.signup.steptwo;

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
import rx.functions.Action1;

public class SignUpStepTwoPresenter extends BasePresenter implements SignUpStepTwoContract.Actions {
    private static final String TAG = SignUpStepTwoPresenter.class.getSimpleName();

    TempDataRepository tempDataRepository;

    SignUpStepTwoContract.View view;
    /**
     * True until the temporary password field has been filled once, either from received data or
     * by the timer.
     */
    boolean canUpdateTempPassword;

    @Inject
    public SignUpStepTwoPresenter(AuthService authService, EncryptionService encryptionService,
                                  SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper,
                                  TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
        // Registered here so the repository can call onReceiveFromTempData when the temporary
        // password arrives.
        tempDataRepository.addListeningPresenter(this);

        canUpdateTempPassword = true;
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // A view that is not a SignUpStepTwoContract.View fails here with a ClassCastException.
        this.view = (SignUpStepTwoContract.View) view;
    }

    @Override
    public void revertKeepMeSignedInIfNeeded() {
        // Below API level 18, the keep me signed in box is swapped for remember me, and its state
        // is preset from the saved preference.
        if (view.getApiLevel() < 18) {
            view.convertToRememberMe();
            boolean rememberMe = getRememberMe();
            view.setRememberMeState(rememberMe);
        }
    }

    @Override
    public Boolean getKeepMeSigned() {
        return sharedPreferencesRepository.getKeepMeSignedIn();
    }

    @Override
    public Boolean getRememberMe() {
        return sharedPreferencesRepository.getRememberMe();
    }

    @Override
    public void changePassword(String tempPassword, String newPassword, Boolean keepMeSignedIn,
                               Boolean rememberMe) {
        // Sets the view's signingIn flag first, so repeated taps cannot start a second request.
        view.updateSubmitButton(true);

        String username = tempDataRepository.getString("username");

        final String fUsername = username;
        final String fOldPassword = tempPassword;
        final String fNewPassword = newPassword;
        // Unboxing here throws on a null Boolean; both submit paths in the fragment pass isChecked
        // results, which are never null.
        final boolean fKeepMeSignedIn = keepMeSignedIn;
        final boolean fRememberMe = rememberMe;

        // Both choices are saved before the request is sent, so they stay saved even if the change
        // fails.
        sharedPreferencesRepository.setKeepMeSignedIn(fKeepMeSignedIn);
        sharedPreferencesRepository.setRememberMe(fRememberMe);

        subscriptions.add(authService.changePassword(fUsername, fOldPassword, fNewPassword)
                .compose(transformer)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isLoggedIn) {
                        view.updateSubmitButton(false);
                        // Only a true result moves on; false just restores the button. Credentials
                        // are saved only with keep me signed in, and the username only with
                        // remember me.
                        if (isLoggedIn) {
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

                        // The error message is matched against fixed codes, each mapped to one
                        // view error. Two of the codes show the same connectivity error, and any
                        // other message leaves only the restored button.
                        if ("1003".equals(throwable.getMessage())) {
                            view.displayTemporaryPasswordIsIncorrectError();
                        } else if ("1001".equals(throwable.getMessage())) {
                            view.displayAccountLockedError();
                        } else if ("1008".equals(throwable.getMessage())) {
                            view.displayNewPasswordIncorrectFormatError();
                        } else if ("0001".equals(throwable.getMessage())) {
                            view.displayConnectivityIssueError();
                        } else if ("1010".equals(throwable.getMessage())) {
                            view.displayAccountAwaitingActivationError();
                        } else if ("0000".equals(throwable.getMessage())) {
                            view.displayConnectivityIssueError();
                        }
                    }
                })
        );
    }


    @Override
    public Boolean validateTemporaryPassword(String tempPassword) {
        Boolean isValid = true;

        // Only emptiness is checked here; a wrong temporary password is reported later, through
        // the change request's error path.
        if (tempPassword.isEmpty()) {
            view.displayTemporaryPasswordFieldBlankError();
            isValid = false;
        }

        if (isValid) {
            view.removeTemporaryPasswordError();
        }

        return isValid;
    }

    @Override
    public Boolean validateNewPassword(String tempPassword, String newPassword) {
        Boolean isValid = true;

        // Checks run in order and only the first failure is shown: blank, then format, then equal
        // to the temporary password. For example, "abcdefg1" against "temp" passes all three,
        // while "ABCDEFG1" fails the format check because it has no lowercase letter.
        if (newPassword.isEmpty()) {
            view.displayNewPasswordFieldBlankError();
            isValid = false;
        } else if (!isValidPassword(newPassword)) {
            view.displayNewPasswordIncorrectFormatError();
            isValid = false;
        }  else if (newPassword.equals(tempPassword)) {
            view.displayNewPasswordIsSameAsTemporaryPassword();
            isValid = false;
        }

        if (isValid) {
            view.removeNewPasswordError();
        }

        return isValid;
    }

    private boolean isValidPassword(String newPassword) {
        // matches requires the whole string to fit the pattern, so the leading and trailing .*
        // turn each pattern into a contains test. The rule is at least one digit, at least one
        // lowercase letter and at least eight characters: "password1" passes, and "password" fails
        // for lack of a digit.
        return newPassword.matches(".*[0-9]+.*") && newPassword.matches(".*[a-z]+.*") &&
                newPassword.length() >= 8;
    }

    @Override
    public void onReceiveFromTempData() {
        String tempPassword = tempDataRepository.getString("tempPassword");

        // Only the first fill takes effect; the received password is shown locked so it cannot be
        // edited.
        if (canUpdateTempPassword) {
            view.updateTempPassword(tempPassword, false);
            canUpdateTempPassword = false;
        }
    }

    @Override
    public void startTimer() {
        // A zero-second timer run through the shared scheduler transformer, so the empty fallback
        // is applied after this call returns rather than during it. If the data arrived first, the
        // flag is already false and nothing changes.
        Observable.timer(0, TimeUnit.SECONDS).compose(transformer).subscribe(new Action1<Object>() {
            @Override
            public void call(Object tick) {
                if (canUpdateTempPassword) {
                    canUpdateTempPassword = false;
                    view.updateTempPassword("", true);
                }
            }
        });
    }
}
