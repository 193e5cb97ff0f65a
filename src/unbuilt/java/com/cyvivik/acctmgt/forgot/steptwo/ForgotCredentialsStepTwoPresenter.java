/*
 * Drives the second step of a credential-recovery screen. It shows the stored security question
 * and a formatted phone number, checks the typed answer locally, and then sends the answer with
 * the stored phone number to authService. A successful reply stores the returned username under
 * "username" and tells the view to open step three. A failure becomes a specific view error when
 * its message is a numeric response code, or a connectivity error when it is a network exception.
 * setView must run before any other method, because every path calls the view.
 */
package com.cyvivik.acctmgt.forgot.steptwo;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.Username;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import rx.functions.Action1;

public class ForgotCredentialsStepTwoPresenter extends BasePresenter
        implements ForgotCredentialsStepTwoContract.Actions {

    /**
     * Key-value store shared across the recovery steps; this class reads "phoneNumber" and
     * "securityQuestion" from it and writes "username" to it.
     */
    TempDataRepository tempDataRepository;

    /**
     * Holds the same object as the base class's view, narrowed to this step's View type in
     * setView; it is null until then.
     */
    ForgotCredentialsStepTwoContract.View view;

    @Inject
    public ForgotCredentialsStepTwoPresenter(AuthService authService,
                                             EncryptionService encryptionService,
                                             SharedPreferencesRepository sharedPreferencesRepository,
                                             SchedulerHelper schedulerHelper,
                                             TempDataRepository tempDataRepository) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
        this.tempDataRepository = tempDataRepository;
    }

    @Override
    public void validateSecurityQuestion(String answer) {
        String phoneNumber = tempDataRepository.getString("phoneNumber");

        // The subscription is added to the base class's subscriptions, and the request goes
        // through the base transformer before subscribing.
        subscriptions.add(authService.validateSecurityQuestion(phoneNumber, answer)
                .compose(transformer)
                .subscribe(new Action1<Username>() {
                    @Override
                    public void call(Username data) {
                        // The username is stored before step three is launched, so the next screen
                        // can read it.
                        tempDataRepository.setString("username", data.username());
                        view.launchStepThree();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        int responseCode;
                        try {
                            // The error message is read as a server response code; a non-numeric
                            // or null message makes parseInt throw, and control drops to the
                            // exception-type check in the catch block.
                            responseCode = Integer.parseInt(throwable.getMessage());
                            displayErrorFromResponseCode(responseCode, "/selfservice/rest/authentication/securityquestion/validate/");
                        } catch (Exception e) {
                            // Only these network and TLS failures produce a user-visible error
                            // here; any other error whose message is not a number is only printed
                            // by printStackTrace.
                            if ((throwable instanceof UnknownHostException) ||
                                    (throwable instanceof SSLHandshakeException) ||
                                    (throwable instanceof SSLPeerUnverifiedException) ||
                                    (throwable instanceof SocketTimeoutException)) {
                                view.displayConnectivityError();
                            }
                        }
                    }
                }));
    }

    @Override
    protected void displayErrorFromResponseCode(int responseCode, String url) {
        switch (responseCode) {
            case 1010:
                view.displayAccountTentativeError();
                break;
            // Codes 2 and 1004 both lead to the incorrect-answer error.
            case 2:
            case 1004:
                view.displayIncorrectSecurityQuestionAnswerError();
                break;
            case 1006:
                view.displayInvalidCtnError();
                break;
            case 1009:
                view.displayCancelledError();
                break;
            // Any other code is passed, with the endpoint path, to the base class's handling.
            default:
                super.displayErrorFromResponseCode(responseCode, url);
                break;
        }
    }

    @Override
    public void populateSecurityQuestion() {
        // When the key is absent, the view is left unchanged.
        if (tempDataRepository.containsString("securityQuestion")) {
            view.displaySecurityQuestion(tempDataRepository.getString("securityQuestion"));
        }
    }

    @Override
    public void populatePhoneNumber() {
        if (tempDataRepository.containsString("phoneNumber")) {
            String phoneNumber = tempDataRepository.getString("phoneNumber");
            view.displayPhoneNumber(formatPhoneNumber(phoneNumber));
        }
    }

    /**
     * Only a 10-character string is reformatted; for example, "1234567890" becomes "(123)
     * 456-7890", and a string of any other length is returned as is.
     */
    private String formatPhoneNumber(String phoneNumber) {
        if (phoneNumber.length() != 10) {
            return phoneNumber;
        } else {
            return "(" + phoneNumber.substring(0, 3) + ") " + phoneNumber.substring(3, 6) +
                    "-" + phoneNumber.substring(6, 10);
        }
    }

    @Override
    public void setView(BaseContract.View view) {
        super.setView(view);
        // Throws ClassCastException if the view is not this step's View type; super runs first so
        // the base class also holds the view.
        this.view = (ForgotCredentialsStepTwoContract.View) view;
    }

    @Override
    public Boolean validateSecurityQuestionAnswer(String answer) {
        Boolean isValid = true;
        // Only the empty string fails: whitespace-only input passes, and a null answer throws
        // NullPointerException.
        if (answer.isEmpty()) {
            isValid = false;
            view.displayBlankAnswerError();
        }
        if (isValid) {
            view.removeSecurityQuestionAnswerError();
        }

        return isValid;
    }


}
