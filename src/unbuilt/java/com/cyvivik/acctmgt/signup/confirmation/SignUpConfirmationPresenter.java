/*
 * Logs in the account just created during sign-up, using the username and new password read from
 * TempDataRepository and passed to AuthService.login. On success it routes the view to the home
 * screen if onboarding and the feature tutorial were both viewed, and to the tour otherwise, then
 * saves the username. On error it treats a numeric exception message as a response code, and falls
 * back to a connectivity error. setView must be called before login, since both callbacks use the
 * typed view.
 */
package com.cyvivik.acctmgt.signup.confirmation;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.signup.SignUpContract;

import javax.inject.Inject;

import rx.functions.Action1;

public class SignUpConfirmationPresenter extends BasePresenter implements SignUpConfirmationContract.Actions {

    /**
     * Assigned in the constructor. The factory also injects a value from the same provider into
     * the BasePresenter field afterwards.
     */
    TempDataRepository tempDataRepository;
    SignUpConfirmationContract.View view;

    private static final String TAG = "SignUpConfirmationPresenter";


    @Inject
    public SignUpConfirmationPresenter(AuthService authService, EncryptionService encryptionService,
                                       SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper,
                                       TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
        // Registration happens during construction, before any view is attached and before
        // base-class fields are injected.
        this.tempDataRepository.addListeningPresenter(this);
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        this.view = (SignUpConfirmationContract.View) view;
    }

    @Override
    public void login() {
        final String username = tempDataRepository.getString(SignUpContract.USERNAME);
        final String password = tempDataRepository.getString(SignUpContract.NEW_PASS);

        // transformer and subscriptions come from BasePresenter. Adding the subscription there
        // ties its lifetime to whatever the base class does with that collection.
        subscriptions.add(authService.login(username, password)
                .compose(transformer)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean loggedIn) {
                        // A false result takes no action: no navigation, no error message, and the
                        // username is not saved.
                        if (loggedIn) {
                            // Both flags must be true to skip the tour; for example, onboarding
                            // viewed but tutorial not viewed leads to startTour.
                            if (sharedPreferencesRepository.getOnboardingViewed() && sharedPreferencesRepository.getFeatureTutorialViewed()) {
                                view.startHomeScreenActivity();
                            } else
                                view.startTour();
                            // Runs after whichever navigation call was made, so the username is
                            // stored on every successful login.
                            sharedPreferencesRepository.setUsername(username);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        e.printStackTrace();
                        try {
                            // Expects the message to be a response code. For example, a message of
                            // "401" leads to displayErrorFromResponseCode(401, ...). A null or
                            // non-numeric message makes parseInt throw, and so does any exception
                            // from displayErrorFromResponseCode; both end in the connectivity
                            // error.
                            int responseCode = Integer.parseInt(e.getMessage());
                            displayErrorFromResponseCode(responseCode, "/selfservice/rest/authentication/login/");
                        }catch (Exception exception) {
                            view.displayConnectivityError();
                        }
                    }
                })
        );
    }
}
