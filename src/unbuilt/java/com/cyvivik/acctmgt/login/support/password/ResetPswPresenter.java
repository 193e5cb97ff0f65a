/*
 * Drives the forgot-password request for the reset-password screen. processGetTemporaryPsw hashes
 * a key read from string resources, saves the username and calls the login support service. The
 * reply or error is turned into a numeric code, which executeActionFromResponseCode maps to a
 * screen change or an error on the view. configureMockDataFindUsername turns the
 * MockLogSpprtSerInjector mocks on or off from the preference flag and the stored scenarios.
 * setView must run before any request result arrives, since the callbacks call the view field it
 * assigns.
 */
package com.cyvivik.acctmgt.login.support.password;

import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.ForgotPswResponse;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.LoginSupportService;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.mock.Scenario;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.util.SHAAlgorithms;

import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import rx.functions.Action1;

/**
 * Presenter for the Forgot Password flow
 *
 */

public class ResetPswPresenter extends BasePresenter implements ResetPswContract.Actions {

    private final String TAG = ResetPswPresenter.class.getSimpleName();
    SharedPreferencesRepository sharedPreferencesRepository;

    private boolean enableMocks = false;
    /**
     * Holds the same object as the base view, cast to this screen's contract; it is null until
     * setView runs.
     */
    private ResetPswContract.View view;

    TempDataRepository tempDataRepository;
    LoginSupportService loginSupportService;
    StringsRepository stringsRepository;

    MockLogSpprtSerInjector mockLogSpprtSerInjector;

    protected String username;
    protected String recaptchaToken;

    /**
     * Four services go to BasePresenter; the repositories, the login support service and the
     * MockLogSpprtSerInjector are also kept in this class's own fields.
     */
    @Inject
    public ResetPswPresenter(AuthService authService, EncryptionService encryptionService,
                             LoginSupportService loginSupportService,
                             SharedPreferencesRepository sharedPreferencesRepository,
                             StringsRepository stringsRepository, TempDataRepository tempDataRepository,
                             SchedulerHelper schedulerHelper, MockLogSpprtSerInjector mockLogSpprtSerInjector) {

        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.stringsRepository = stringsRepository;
        this.loginSupportService = loginSupportService;
        this.tempDataRepository = tempDataRepository;
        this.mockLogSpprtSerInjector = mockLogSpprtSerInjector;
    }

    @Override
    public void setView(BaseContract.View view) {
        // The cast throws ClassCastException if the view does not implement ResetPswContract.View;
        // because it runs before super.setView, a wrong view leaves the base view unchanged.
        this.view = (ResetPswContract.View)view;
        super.setView(view);
    }

    @Override
    public void onResume() {}

    @Override
    public void populateView() {}

    /**
     * Writes the ctn field inherited from the base presenter; getCtn reads it back.
     */
    @Override
    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public String getCtn() {
        return this.ctn;
    }

    /**
     * Injects the mock data if mocks are enabled and scenarios are available, otherwise resets it
     */
    @Override
    public void configureMockDataFindUsername(String ctn){
        if(sharedPreferencesRepository != null)
            Log.d(TAG, "sharedPreferencesRepository NOT NULL");
        else
            Log.d(TAG, "sharedPreferencesRepository NULL");

        // Mocks are set up only when the preference flag is on and scenarios exist; in every other
        // case the injector is reset.
        if(sharedPreferencesRepository.getEnableMocks() && tempDataRepository.getScenarios() != null) {
            Log.d(TAG, "Inside scenarios");
            Map<String, Scenario> activeScenarios = tempDataRepository.getScenarios();
            Log.d(TAG, "scenarios: " + activeScenarios);

            // The scenario is always the fixed "forgotPasswordSuccessSingleLine" entry; the ctn
            // argument is only logged and does not choose it.
            Scenario scenario = activeScenarios.get("forgotPasswordSuccessSingleLine");


            Log.d(TAG, "ctn: " + ctn);

            Log.d(TAG, "Scenario: " + scenario.getName());

            // The should-inject flag is set before the injector receives the default paths and the
            // scenario.
            tempDataRepository.setShouldInjectMocks(true);

            mockLogSpprtSerInjector.inject(tempDataRepository.getDefaultPaths(), scenario);
        } else {
            mockLogSpprtSerInjector.reset();
        }
    }

    @Override
    public void processGetTemporaryPsw(String phoneNumber, String userName, final String token) {


        try {
            // The secure key comes from string resources and only its SHA-256 hash is sent;
            // despite the variable name, the phone number is not hashed and is passed on
            // unchanged.
            String hashKey = stringsRepository.getStringById(R.string.secureKey);

            //Hash the secure api key with sha256
            String hashCtn = SHAAlgorithms.getSha256(hashKey);

            // The username is saved before the request is made, so it is stored whether the call
            // succeeds or fails.
            tempDataRepository.setString(ResetPswContract.USER_NAME, userName);

            // The subscription is added to the base presenter's subscriptions, and the base
            // transformer is applied before subscribing.
            subscriptions.add(loginSupportService.getTemporaryPsw(phoneNumber, userName, hashCtn, token)
                    .compose(transformer)
                    .subscribe(new Action1<ForgotPswResponse>() {
                        @Override
                        public void call(ForgotPswResponse userResponse) {
                            // On failure only the first message's code is used; for example, a
                            // code of "8006" becomes 8006 and opens the multiline secret question
                            // screen.
                            if (userResponse.succeeded()) {
                                view.startCreateNewPswActivity();
                            } else {
                                int responseCode = Integer.valueOf(userResponse.messages().get(0).code());
                                executeActionFromResponseCode(responseCode);

                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                            throwable.printStackTrace();

                            int responseCode;
                            try{
                                // A throwable whose message is a number is handled as a service
                                // code; for example, a message of "8007" shows the invalid
                                // username error. Connection and SSL failures show the general
                                // connection error. Any other throwable uses code 0.
                                responseCode = Integer.parseInt(throwable.getMessage());
                            }
                            catch(NumberFormatException e)
                            {
                                if (throwable instanceof UnknownHostException || throwable instanceof SSLHandshakeException ||  throwable instanceof SSLPeerUnverifiedException || throwable instanceof SocketTimeoutException) {
                                    view.displayGeneralConnectionError();
                                } else {
                                    executeActionFromResponseCode(0);
                                }
                                return;
                            }

                            executeActionFromResponseCode(responseCode);
                        }
                    }));
        } catch(NoSuchAlgorithmException e) {
            e.printStackTrace();
            executeActionFromResponseCode(0);
        } catch(UnsupportedEncodingException e) {
            e.printStackTrace();
            executeActionFromResponseCode(0);
        }

    }

    /**
     * Maps a numeric code to a view action. Codes 2 and 1006 both show the invalid phone number
     * pop-up, and 8006, 8007, 8012 and 8050 each have their own view call. Any other code,
     * including 0 from local failures, goes to displayErrorFromResponseCode with the
     * forgot-password service path.
     */
    protected void executeActionFromResponseCode(int responseCode) {
        switch(responseCode)
        {
            case 2:
                view.showInvalidPhoneNumPopUp();
                break;
            case 1006:
                Log.d(TAG, "Error: 1006");
                view.showInvalidPhoneNumPopUp();
                break;
            case 8006:
                Log.d(TAG, "Error: 8006");
                view.startMultilineSecretQuestionActivity();
                break;
            case 8007:
                Log.d(TAG, "Error: 8007");
                view.displayInvalidUsernameError();
                break;
            case 8012:
                Log.d(TAG, "Error: 8012");
                view.displayForgotPasswordNotSuccessful();
                break;
            case 8050:
                Log.d(TAG, "Error: 8050");
                view.displayEmptyMultilineError();
                break;
            default:
                displayErrorFromResponseCode(responseCode, "/selfservice/rest/user/forgot/password/");
                break;

        }
    }

}
