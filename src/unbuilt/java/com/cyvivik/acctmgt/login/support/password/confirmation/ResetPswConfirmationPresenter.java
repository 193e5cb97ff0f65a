/*
 * Handles the login attempt on the password-reset confirmation screen and sends the user on to the
 * home screen or the tour. login takes a local mock path when mocks are enabled and the typed
 * credentials match a known scenario, and otherwise calls AuthService and reacts to its Boolean
 * result or error. Both paths first store the trimmed username in TempDataRepository, and both add
 * their Rx subscription to the inherited subscriptions through the inherited transformer. setView
 * must run before login because every callback reaches the screen through the typed view field.
 */
package com.cyvivik.acctmgt.login.support.password.confirmation;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.LoginSupportService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.mock.Scenario;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;

public class ResetPswConfirmationPresenter extends BasePresenter implements ResetPswConfirmationContract.Actions{

    private final String TAG = ResetPswConfirmationPresenter.class.getSimpleName();

    protected String newPsw;
    protected String username;

    LoginSupportService loginSupportService;

    SharedPreferencesRepository sharedPreferencesRepository;
    TempDataRepository tempDataRepository;
    private MockInjector mockInjector;
    private MockLogSpprtSerInjector mockLogSpprtSerInjector;

    private boolean enableMocks = false;

    //for optimizely feature flag
    boolean tutorialFeatureFlag ;

    private ResetPswConfirmationContract.View view;

    @Inject
    public ResetPswConfirmationPresenter(AuthService authService, EncryptionService encryptionService,
                                         LoginSupportService loginSupportService, SharedPreferencesRepository sharedPreferencesRepository,
                                         TempDataRepository tempDataRepository,
                                         SchedulerHelper schedulerHelper, MockInjector mockInjector,
                                         MockLogSpprtSerInjector mockLogSpprtSerInjector) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.loginSupportService = loginSupportService;
        this.tempDataRepository = tempDataRepository;
        this.mockInjector = mockInjector;
        this.mockLogSpprtSerInjector = mockLogSpprtSerInjector;
    }


    /**
     * Casts to the contract type, so a view that does not implement
     * ResetPswConfirmationContract.View fails here with ClassCastException. The typed copy is kept
     * before the base class receives the same object.
     */
    @Override
    public void setView(BaseContract.View view) {
        this.view = (ResetPswConfirmationContract.View) view;
        super.setView(view);
    }

    /**
     * Only stores the value in the inherited ctn field and does not call the base implementation.
     */
    @Override
    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public String getCtn(){
        return ctn;
    }

    /**
     * username must not be null because it is trimmed first. The trimmed form is what gets stored
     * and matched against scenarios.
     */
    @Override
    public void login(String username, String password) {
        final String trimmedUsername = username.trim();
        tempDataRepository.setString("username", trimmedUsername);

        final Map<String, Scenario> scenarios = tempDataRepository.getScenarios();

        CricketApplication cricketApplication = (CricketApplication) view.getAppContext();


        // Send a query to optimizely SDK
        if (cricketApplication != null) {
            tutorialFeatureFlag = (boolean) cricketApplication.isOptimizelyFeatureEnabled("dalvizo_feature_slide_flag");
        }

        // The mock path needs mocks enabled, a scenario keyed by the trimmed username, and a
        // password exactly equal to that trimmed name. For example, user " demo " with password
        // "demo" and a "demo" scenario takes it, while password " demo " does not.
        if (sharedPreferencesRepository.getEnableMocks() && scenarios != null && scenarios.containsKey(trimmedUsername)
                && trimmedUsername.equals(password) && !trimmedUsername.isEmpty()) {

            // defer runs the mock setup only when the transformed Observable is subscribed, so the
            // repository and token writes happen in the same pipeline as the navigation they
            // enable.
            subscriptions.add(Observable.defer(new Func0<Observable<Boolean>>() {
                @Override
                public Observable<Boolean> call() {
                    Scenario defaultScenario = scenarios.get(trimmedUsername);

                    tempDataRepository.setShouldInjectMocks(true);
                    mockInjector.inject(tempDataRepository.getDefaultPaths(), defaultScenario);
                    // Stored in whole seconds, so 5,500 ms becomes 5.
                    sharedPreferencesRepository.setLastTokenValidationDate(
                            System.currentTimeMillis() / 1000);
                    encryptionService.saveToken("dummyToken");
                    return Observable.just(true);
                }
            }).compose(transformer).subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    // The mock path always goes to the home screen and skips the first-time,
                    // onboarding and tutorial checks.
                    view.startHomeScreenActivity();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                }
            }));
        } else {
            // The real path clears injected mocks and sets the keep-signed-in and remember-me
            // preferences before the request is made, so these changes remain even if login fails.
            mockInjector.reset();
            sharedPreferencesRepository.setKeepMeSignedIn(true);
            sharedPreferencesRepository.setRememberMe(false);

            subscriptions.add(authService
                    .login(username, password)
                    .compose(transformer)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean isLoginSuccessful) {
                            if (isLoginSuccessful) {
                                // Goes home only when the user is not first-time, has seen
                                // onboarding, and has either seen the tutorial or has the flag
                                // off. For example, a returning user who has seen onboarding but
                                // not the tutorial, with the flag on, is sent to the tour.
                                if( (!sharedPreferencesRepository.getFirstTimeUserInd()) && (sharedPreferencesRepository.getOnboardingViewed())
                                        && (sharedPreferencesRepository.getFeatureTutorialViewed() || !tutorialFeatureFlag) ) {
                                    view.startHomeScreenActivity();
                                } else {
                                    view.startTour();
                                }
                                // The username is saved only on success, after navigation has
                                // started. A false result does nothing.
                                sharedPreferencesRepository.setUsername(trimmedUsername);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            try {
                                // Error messages that are plain integers, such as "401", are
                                // treated as response codes. Any other message, including null,
                                // makes parseInt throw and falls into the catch.
                                int responseCode = Integer.parseInt(throwable.getMessage());
                                displayErrorFromResponseCode(responseCode, "/selfservice/rest/authentication/login/");
                            } catch (Exception e) {
                                // Only these four network exception types show the connectivity
                                // error; other failures are only printed. An exception thrown by
                                // displayErrorFromResponseCode also ends up here.
                                if (throwable instanceof UnknownHostException || throwable instanceof SSLHandshakeException ||
                                        throwable instanceof SSLPeerUnverifiedException || throwable instanceof SocketTimeoutException) {
                                    view.displayConnectivityError();
                                }
                            }
                        }
                    }));
        }
    }


    @Override
    public void onResume() {
    }

    @Override
    public void populateView() {
    }


}
