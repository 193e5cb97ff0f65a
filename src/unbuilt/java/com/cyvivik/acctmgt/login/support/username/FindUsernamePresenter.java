/*
 * Runs the find-username request and turns its outcome into a screen action. findUsername first
 * sets up or resets mock responses, then hashes a secure key taken from a string resource. It then
 * subscribes to LoginSupportService.findUsername through the inherited transformer. A successful
 * response opens the confirmation screen with NO_ERROR. A failed response, or an error signal, is
 * reduced to one integer code, and executeActionFromResponseCode maps that code to a view call.
 * setView must have been called with a FindUsernameContract.View before findUsername, because both
 * callbacks use the view field.
 */
package com.cyvivik.acctmgt.login.support.username;

import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.ErrorMessage;
import com.cyvivik.acctmgt.data.models.response.ForgotUsernameResponse;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.LoginSupportService;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.data.services.mock.Scenario;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.login.support.username.confirmation.FindUsernameConfirmationContract;
import com.cyvivik.acctmgt.util.SHAAlgorithms;

import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import rx.functions.Action1;

public class FindUsernamePresenter extends BasePresenter implements FindUsernameContract.Actions {
    /**
     * Narrower-typed copy of the view that the base class also receives; it is assigned only in
     * setView.
     */
    private FindUsernameContract.View view;
    private final String TAG = FindUsernamePresenter.class.getSimpleName();
    private boolean enableMocks = false;
    /**
     * These package-visible fields keep the constructor's arguments for this class's own use.
     * sharedPreferencesRepository also goes to the base constructor, and tempDataRepository and
     * mockLogSpprtSerInjector are also written into BasePresenter fields by the factory.
     */
    SharedPreferencesRepository sharedPreferencesRepository;
    StringsRepository stringsRepository;
    LoginSupportService loginSupportService;
    TempDataRepository tempDataRepository;
    MockLogSpprtSerInjector mockLogSpprtSerInjector;

    @Inject
    public FindUsernamePresenter(
            AuthService authService,
            EncryptionService encryptionService,
            LoginSupportService loginSupportService,
            SharedPreferencesRepository sharedPreferencesRepository,
            StringsRepository stringsRepository,
            TempDataRepository tempDataRepository,
            SchedulerHelper schedulerHelper,
            MockLogSpprtSerInjector mockLogSpprtSerInjector
            ) {
        // Only four of the eight arguments reach the base constructor; the rest are kept solely in
        // this class's fields.
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.stringsRepository = stringsRepository;
        this.loginSupportService = loginSupportService;
        this.tempDataRepository = tempDataRepository;
        this.mockLogSpprtSerInjector = mockLogSpprtSerInjector;
    }

    @Override
    public void setView(BaseContract.View view) {
        // The cast throws ClassCastException if the view does not implement
        // FindUsernameContract.View. The field is stored before the base class receives the same
        // object.
        this.view = (FindUsernameContract.View) view;
        super.setView(view);
    }

    /**
     * Nothing happens on resume or populate; all work on this screen starts from findUsername.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void populateView() {

    }

    @Override
    public void setCtn(String ctn) {
        // ctn is a field inherited from the base class. findUsername does not read it and uses its
        // own ctn parameter instead.
        this.ctn = ctn;
    }

    public String getCtn() {
        return ctn;
    }

    @Override
    public void configureMockDataFindUsername(String ctn) {

        if (sharedPreferencesRepository != null) {
            Log.d(TAG, "sharedPreferencesRepository NOT NULL");
        } else {
            Log.d(TAG, "sharedPreferencesRepository NULL");
        }

        // Mocks are installed only when the preference flag is on and a scenarios map exists. In
        // every other case the else branch calls reset on the injector.
        if (sharedPreferencesRepository.getEnableMocks() && tempDataRepository.getScenarios() != null) {
            Log.d(TAG, "Inside scenarios");

            Map<String, Scenario> scenarios = tempDataRepository.getScenarios();
            Log.d(TAG, "scenarios: " + scenarios);

            String scenarioName = "forgotUsernameError1029"; //test failure response

            // If the map holds no entry under that name, scenario is null and is passed to inject
            // as null.
            Scenario scenario = scenarios.get(scenarioName);
            Log.d(TAG, "ctn: " + ctn);
            Log.d(TAG, "Scenario: " + scenario);
            // The flag is set before inject is called, so both happen together on the mock path.
            tempDataRepository.setShouldInjectMocks(true);
            mockLogSpprtSerInjector.inject(tempDataRepository.getDefaultPaths(), scenario);

        } else {
            mockLogSpprtSerInjector.reset();
        }
    }

    @Override
    public void findUsername(String ctn, String accessKey) {
        // Mock configuration runs on every lookup before the request is built, so a change to the
        // mock preference takes effect on the next call.
        configureMockDataFindUsername(ctn);

        try {
            // If the hash step throws one of the checked exceptions caught below, no request is
            // made and the user sees the code-0 error instead.
            String secureKey = SHAAlgorithms.getSha256(stringsRepository.getStringById(R.string.secureKey));

            // The subscription is kept in the inherited subscriptions collection, alongside any
            // others the base presenter holds.
            subscriptions.add(
                    loginSupportService.findUsername(ctn, secureKey, accessKey)

                            .compose(transformer)
                            .subscribe(new Action1<ForgotUsernameResponse>() {
                                @Override
                                public void call(ForgotUsernameResponse response) {
                                    if (response.succeeded()) {
                                        view.startFindUsrConfirmationActivity(response.succeeded(), FindUsernameConfirmationContract.NO_ERROR);
                                    } else {
                                        List messages = response.messages();
                                        // Only the first message is read, and its string code is
                                        // parsed to an int. For example, a code of "1029" becomes
                                        // 1029, which executeActionFromResponseCode turns into the
                                        // NO_ACCOUNT_FOUND confirmation.
                                        int errorCode = Integer.valueOf(((ErrorMessage) messages.get(0)).code());
                                        executeActionFromResponseCode(errorCode);
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    throwable.printStackTrace();

                                    try {
                                        // Error signals may carry a numeric code in their message.
                                        // For example, a message of "1006" parses to 1006 and
                                        // shows the invalid-phone popup. A null or non-numeric
                                        // message makes parseInt throw, and the catch below
                                        // handles it.
                                        int errorCode = Integer.parseInt(throwable.getMessage());
                                        executeActionFromResponseCode(errorCode);
                                    } catch (Exception e) {
                                        // If the message is not numeric, the connection error is
                                        // shown only for these network and TLS exceptions. Any
                                        // other throwable shows the generic error as code 0.
                                        if (throwable instanceof UnknownHostException || throwable instanceof SSLHandshakeException || throwable instanceof SSLPeerUnverifiedException || throwable instanceof SocketTimeoutException) {
                                            view.displayGeneralConnectionError();
                                        } else {
                                            executeActionFromResponseCode(0);
                                        }
                                    }
                                }
                            })
            );

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // A hashing failure is treated as code 0, which goes to the generic error display for
            // the forgot-username path.
            executeActionFromResponseCode(0);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            executeActionFromResponseCode(0);
        }
    }


    /**
     * Maps a code to exactly one view action. Codes 2 and 1006 show the invalid-phone popup, and
     * 1009, 1010 and 1029 open the confirmation screen with false and NO_ACCOUNT_FOUND. Codes 0,
     * 1, 8005 and every code not listed go to displayErrorFromResponseCode with the
     * forgot-username path. The method is protected, so a subclass can override this mapping.
     */
    protected void executeActionFromResponseCode(int code) {
        switch (code) {

            case 0:
            case 1:
                // The same path string is passed in the 0/1, 8005 and default branches, so all
                // three reach the base error display identically.
                displayErrorFromResponseCode(code, "/selfservice/rest/user/forgot/username/");
                break;

            case 2:
            case 1006:
                view.showInvalidPhoneNumPopUp();
                break;

            case 1009:
                // Codes 1009, 1010 and 1029 lead to the same result through separate case labels.
                view.startFindUsrConfirmationActivity(false, FindUsernameConfirmationContract.NO_ACCOUNT_FOUND);
                break;
            case 1010:
                view.startFindUsrConfirmationActivity(false, FindUsernameConfirmationContract.NO_ACCOUNT_FOUND);
                break;

            case 1029:
                view.startFindUsrConfirmationActivity(false, FindUsernameConfirmationContract.NO_ACCOUNT_FOUND);
                break;

            case 8005:
                displayErrorFromResponseCode(code, "/selfservice/rest/user/forgot/username/");
                break;

            // Any code with no case above, for example 500, ends here with the same call as 0, 1
            // and 8005.
            default:
                displayErrorFromResponseCode(code, "/selfservice/rest/user/forgot/username/");
                break;
        }
    }

}
