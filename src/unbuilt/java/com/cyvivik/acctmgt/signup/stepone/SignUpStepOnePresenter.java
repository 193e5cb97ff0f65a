/*
 * Validates the step-one inputs and submits the self-registration, telling the attached view what
 * to show. Each validate method reports at most one error per field to the view, clears that
 * field's error when it passes, and returns the result. selfRegister stores the trimmed username
 * in temporary data, calls the auth service and maps the outcome to view calls. setView must be
 * called before any of these, since each one calls into the view.
 */
package com.cyvivik.acctmgt.signup.stepone;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

import rx.functions.Action1;

public class SignUpStepOnePresenter extends BasePresenter implements SignUpStepOneContract.Actions {

    private static final String TAG = SignUpStepOnePresenter.class.getSimpleName();
    /**
     * Set only through setView, which gives it the step-one view type.
     */
    SignUpStepOneContract.View view;

    /**
     * Field-injected after the constructor returns, so it cannot be used inside the constructor.
     */
    @Inject
    TempDataRepository tempDataRepository;

    @Inject
    public SignUpStepOnePresenter(SharedPreferencesRepository sharedPreferencesRepository,
                                  EncryptionService encryptionService,
                                  AuthService authService,
                                  SchedulerHelper schedulerHelper) {

        // The base constructor takes the same services in a different order: auth, encryption,
        // preferences, scheduler.
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    }

    @Override
    public void selfRegister(String phoneNumber, String inputUsername) {
        // Validation counts the trimmed text, which is what is stored and sent. For example,
        // " abc " is stored and sent as "abc".
        final String username = inputUsername.trim();

        // The username is stored under the key "username" before the request, so it is saved
        // whether the request succeeds or fails.
        tempDataRepository.setString("username", username);
        // The subscription is added to the inherited subscriptions and composed with the inherited
        // transformer before subscribing.
        subscriptions.add(authService.selfRegister(phoneNumber, username)
                .compose(transformer)
                .subscribe(
                        new Action1<Boolean>() {
                            @Override
                            public void call(Boolean isRegistered) {
                                // A false result ends silently: the screen stays on step one and
                                // no error is shown.
                                if (isRegistered) {
                                    view.launchStepTwo();
                                }
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // The stack trace is printed before the message is mapped to a
                                // view error.
                                throwable.printStackTrace();

                                // Errors are matched on the exact message text. A message matching
                                // no code shows the connectivity issue error.
                                if ("1006".equals(throwable.getMessage())) {
                                    //Non-Cricket Phone Number Entered Error
                                    view.displayPhoneNumberIsNotACricketNumber();
                                } else if ("1005".equals(throwable.getMessage())) {
                                    //Duplicate Username Error
                                    view.displayDuplicateUsernameError();
                                } else if ("1007".equals(throwable.getMessage())) {
                                    //Account Already Registered Error
                                    view.displayAccountAlreadyExistsError();
                                } else if ("0001".equals(throwable.getMessage())) {
                                    //Connectivity Issue Error
                                    view.displayConnectivityIssueError();
                                } else if ("0000".equals(throwable.getMessage())) {
                                    //Generalized Error
                                    view.displayConnectivityIssueError();
                                } else if ("1009".equals(throwable.getMessage())) {
                                    //Account Canceled
                                    view.displayAccountCanceledError();
                                } else if ("1010".equals(throwable.getMessage())) {
                                    //Account Not Activated
                                    view.displayAccountAwaitingActivationError();
                                } else {
                                    view.displayConnectivityIssueError();
                                }
                            }
                        }
                ));
    }

    @Override
    public Boolean validatePhoneNumber(String phoneNumber) {
        // The checks run in order and the first one that fails picks the error. For example, ""
        // gives the blank error, "12ab" fails the digits check, and the nine-digit "555010012"
        // fails the length check with the same invalid-number error. "5550100123" passes.
        Boolean isValid = true;

        if (phoneNumber.isEmpty()) {
            view.displayPhoneNumberBlankError();
            Log.d(TAG, "Phone Number Failing Blank");
            isValid = false;
        } else if (!phoneNumber.matches("[0-9]+")) {
            view.displayInvalidPhoneNumber();
            Log.d(TAG, "Phone Number Failing Numeric");
            isValid = false;
        } else if (phoneNumber.length() != 10) {
            view.displayInvalidPhoneNumber();
            isValid = false;
        }

        // The error is cleared only on a pass; a failing check leaves the error it just set.
        if(isValid) {
            view.removePhoneNumberError();
        }

        return isValid;
    }

    @Override
    public Boolean validateUsername(String username) {
        Boolean isValid = true;
        // Trimming first means a value of only spaces counts as blank, and the length is of the
        // trimmed text. For example, "  abc  " has length 3 and passes, while 41 characters after
        // trimming fail.
        username = username.trim();
        int length = username.length();

        if (username.isEmpty()) {
            view.displayUsernameBlankError();
            isValid = false;
        } else if(length < 0 || length > 40) {
            view.displayInvalidUsername();
            isValid = false;
        }

        if(isValid) {
            view.removeUsernameError();
        }

        return isValid;
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // The base gets the view first; the cast then throws ClassCastException for any view that
        // is not a step-one view.
        this.view = (SignUpStepOneContract.View) view;
    }
}
