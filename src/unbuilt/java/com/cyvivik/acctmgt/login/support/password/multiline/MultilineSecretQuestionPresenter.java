/*
 * Drives the secret-question step of password recovery: it fetches the security question for a
 * phone number, shows it, checks the answer and moves on to choosing a new password. setView must
 * be called with a view that implements this contract, and setCtn must be called before
 * populateView, because both requests read the stored number. Each request is composed with the
 * inherited transformer and added to the inherited subscriptions. On success the result is written
 * to the temp data repository under fixed keys. On failure the error goes through the shared
 * response-code handler.
 */
package com.cyvivik.acctmgt.login.support.password.multiline;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.SecurityQuestion;
import com.cyvivik.acctmgt.data.models.response.Username;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.LoginSupportService;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

import rx.functions.Action1;

public class MultilineSecretQuestionPresenter extends BasePresenter implements MultilineSecretQuestionContract.Actions {

    private final String TAG = MultilineSecretQuestionPresenter.class.getSimpleName();
    private MultilineSecretQuestionContract.View view;
    protected String username;
    protected String recaptchaToken;
    SharedPreferencesRepository sharedPreferencesRepository;
    LoginSupportService loginSupportService;
    TempDataRepository tempDataRepository;
    MockLogSpprtSerInjector mockLogSpprtSerInjector;

    private boolean enableMocks = false;

    @Inject
    public MultilineSecretQuestionPresenter(AuthService authService,
                                            EncryptionService encryptionService,
                                            LoginSupportService loginSupportService,
                                            SharedPreferencesRepository sharedPreferencesRepository,
                                            TempDataRepository tempDataRepository,
                                            SchedulerHelper schedulerHelper,
                                            MockLogSpprtSerInjector mockLogSpprtSerInjector) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.loginSupportService = loginSupportService;
        this.tempDataRepository = tempDataRepository;
        this.mockLogSpprtSerInjector = mockLogSpprtSerInjector;
    }

    @Override
    public void setView(BaseContract.View view) {
        // The cast throws ClassCastException for a view that does not implement this screen's
        // contract; the typed reference is kept here, and the base class receives the same object.
        this.view = (MultilineSecretQuestionContract.View) view;
        super.setView(view);
    }

    @Override
    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public String getCtn() {
        return ctn;
    }

    @Override public void onResume() {

    }

    @Override
    public void populateView() {
        // Uses the stored number, so calling this before setCtn sends whatever the inherited field
        // holds at that time.
        getSecurityQuestion(ctn);
    }

    @Override
    public void getSecurityQuestion(final String ctn) {

        subscriptions.add(authService.getSecurityQuestion(ctn)
                .compose(transformer)
                .subscribe(new Action1<SecurityQuestion>() {
                    @Override
                    public void call(SecurityQuestion response) {
                        // The question and the number it belongs to are cached before the view is
                        // updated, so they stay readable from the repository under these keys
                        // after this callback.
                        tempDataRepository.setString("securityQuestion", response.securityQuestion());
                        tempDataRepository.setString("phoneNumber", ctn);
                        view.setSecretQuestion(response.securityQuestion());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        error.printStackTrace();
                        try {
                            // The error message is expected to hold a numeric response code:
                            // "1004" leads to the incorrect-answer branch. A null or non-numeric
                            // message makes parseInt throw and ends in the connectivity error, as
                            // does any exception thrown while handling the code.
                            int responseCode = Integer.parseInt(error.getMessage());
                            displayErrorFromResponseCode(responseCode,
                                    "/selfservice/rest/authentication/securityquestion/");
                        } catch (Exception e) {
                            view.displayConnectivityError();
                        }
                    }
                }));

    }

    @Override
    public void validateSecurityQuestion(String secretQst) {
        // Only null and the empty string count as blank; an answer made of spaces is still sent to
        // the server.
        if (secretQst == null || secretQst.isEmpty()) {
            view.displayBlankAnswerError();
        } else {
            view.removeSecurityQuestionAnswerError();
            // The number comes from the field set by setCtn, not from this call, and the answer
            // goes in the second argument.
            subscriptions.add(authService.validateSecurityQuestion(ctn,secretQst)
                    .compose(transformer)
                    .subscribe(new Action1<Username>() {
                        @Override
                        public void call(Username response) {
                            // The returned username is saved under the "username" key before
                            // navigation starts.
                            tempDataRepository.setString("username", response.username());
                            view.startCreateNewPswActivity();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable error) {
                            error.printStackTrace();
                            try {
                                int responseCode = Integer.parseInt(error.getMessage());
                                // The endpoint text passed to the handler also carries the phone
                                // number after an arrow marker.
                                displayErrorFromResponseCode(responseCode,
                                        "/selfservice/rest/authentication/securityquestion/validate/" +
                                                " -> CTN: " + ctn);
                            } catch (Exception e) {
                                view.displayConnectivityError();
                            }
                        }
                    }));
        }
    }

    /**
     * Handles failures of both requests. The two codes below show the incorrect-answer message and
     * reveal the assistance link; every other code, with the same endpoint text, goes to the base
     * handler.
     */
    @Override
    protected void displayErrorFromResponseCode(int errorCode, String endpoint) {
        // 2 and 1004 both mean the security answer was not accepted
        switch (errorCode) {
            case 2:
            case 1004:
                view.displayIncorrectSecurityQuestionAnswerError();
                view.showAssitanceLink(true);
                break;
            default:
                super.displayErrorFromResponseCode(errorCode, endpoint);
        }
    }
}
