/*
 * Drives the temporary-password screen: it formats the phone number for display, checks the
 * temporary and new passwords locally, and sends three kinds of service request (validate a
 * temporary password, change the password, request a temporary password). Each request is added to
 * the inherited subscriptions and piped through the inherited transformer, and its success or
 * failure is turned into view calls. setView must run before any other method, since all results
 * go through the typed view reference. Numeric error messages from the services are mapped to
 * specific errors; anything else ends in the general connection error.
 */
package com.cyvivik.acctmgt.login.support.password.singleline;

import android.util.Log;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.ErrorMessage;
import com.cyvivik.acctmgt.data.models.response.ForgotPswResponse;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.LoginSupportService;
import com.cyvivik.acctmgt.data.services.mock.MockLogSpprtSerInjector;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.util.SHAAlgorithms;

import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import rx.functions.Action1;

public class SingleLineTemporaryPasswordPresenter extends BasePresenter implements SingleLineTemporaryPasswordContract.Actions {
    TempDataRepository tempDataRepository;
    SharedPreferencesRepository sharedPreferencesRepository;
    protected String recaptchaToken;
    protected String username;
    StringsRepository stringsRepository;
    LoginSupportService loginSupportService;
    MockLogSpprtSerInjector mockLogSpprtSerInjector;
    /**
     * Typed copy of the view given to setView; it stays null until then, so every callback below
     * needs setView to have run first.
     */
    private SingleLineTemporaryPasswordContract.View view;
    private final String TAG = SingleLineTemporaryPasswordPresenter.class.getSimpleName();
    private boolean enableMocks = false;


    @Inject
    public SingleLineTemporaryPasswordPresenter(AuthService authService, EncryptionService encryptionService,
                                                LoginSupportService loginSupportService, SharedPreferencesRepository sharedPreferencesRepository,
                                                StringsRepository stringsRepository, TempDataRepository tempDataRepository,
                                                SchedulerHelper helper, MockLogSpprtSerInjector mockLogSpprtSerInjector){
        // Four dependencies go to the base class; the rest are kept here for the password flows.
        super(authService,encryptionService,sharedPreferencesRepository,helper);
        this.sharedPreferencesRepository = sharedPreferencesRepository;
        this.stringsRepository = stringsRepository;
        this.loginSupportService = loginSupportService;
        this.tempDataRepository = tempDataRepository;
        this.mockLogSpprtSerInjector = mockLogSpprtSerInjector;
    }

    @Override
    public void setView(BaseContract.View view) {
        // The cast comes first, so a view of another type fails here with ClassCastException
        // before the base class keeps it.
        this.view = (SingleLineTemporaryPasswordContract.View) view;
        super.setView(view);
    }

    @Override
    public void setCtn(String ctn) {
        // ctn is a field of the base class. The formatting needs at least six characters:
        // "4165551234" becomes "(416) 555-1234"; shorter input makes substring throw, and null
        // throws before anything is shown.
        this.ctn = ctn;
        String temp = "(" + ctn.substring(0,3) + ") ";
        temp += ctn.substring(3,6) +"-";
        temp += ctn.substring(6,ctn.length());
        view.showPhoneNumber(temp);
    }

    public String getCtn() {
        return this.ctn;
    }

    @Override
    public boolean isValidTemporaryPsw(String temporaryPsw) {
        // Null and empty both count as blank; any other text, even whitespace, passes and clears a
        // previous error.
        if (temporaryPsw == null || temporaryPsw.isEmpty()) {
            view.displayBlankTemporaryPswError();

            return false;
        }

        view.removeTemporaryPswError();

        return true;
    }

    @Override
    public Boolean validateNewPassword(String temporaryPassword, String newPassword) {
        Log.d(TAG,"validateNewPassword");
        // Only the first failing check sends a message, so the user sees one error at a time; the
        // checks run in the order empty, same as the temporary password, then the format rules in
        // isValidPassword. newPassword must not be null.
        Boolean isValid = true;

        if(newPassword.isEmpty()){
            Log.d(TAG,"newPassword.isEmpty");
            view.displayNewPasswordError(view.getAppContext().getString(R.string.new_psw_empty_error));
            isValid = false;
        }else if(newPassword.equals(temporaryPassword)){
            Log.d(TAG,"newPsw = tempPsw");
            view.displayNewPasswordError(view.getAppContext().getString(R.string.create_pass_new_old_same));
            isValid = false;
        }else
            if(!isValidPassword(newPassword)){
                isValid = false;
            }

        // On success the same error slot is reused to show the positive password note, replacing
        // whatever error was there.
        if(isValid){
            Log.d(TAG,"isValid Psw");
            view.displayNewPasswordError(view.getAppContext().getString(R.string.correct_psw_note));
        }

        return isValid;
    }

    /**
     * Checks in order: at least one digit, at least one lowercase ASCII letter, at least six
     * characters, stopping at the first miss and showing its message. Example: "ABC123" has a
     * digit but no lowercase letter, so the second message is shown; "abc12" passes both patterns
     * and fails on its length of 5.
     */
    private boolean isValidPassword(String password) {
        if (!password.matches(".*[0-9]+.*")) {
            Log.d(TAG,"at least one number");
            view.displayNewPasswordError(view.getAppContext().getString(R.string.one_num_psw_validation));

            return false;
        }
        if (!password.matches(".*[a-z]+.*")) {
            Log.d(TAG,"6-20 letters and numbers");
            view.displayNewPasswordError(view.getAppContext().getString(R.string.simbols_psw_validation));

            return false;
        }
        if (password.length() < 6) {
            Log.d(TAG,"6 characters long");
            view.displayNewPasswordError(view.getAppContext().getString(R.string.length_psw_validation));

            return false;
        }
        Log.d(TAG,"Psw right");
        return true;
    }

    /**
     * Any success emission opens the confirmation screen with the username and new password that
     * were passed in.
     */
    @Override
    public void changePassword(final String username, final String temporaryPassword,final String newPassword) {
        Log.d(TAG, "username: " + username);

        // Emits true on success, and errors with the response code as message on failure
        subscriptions.add(authService.changePassword(username, temporaryPassword, newPassword)
                .compose(transformer)
                .subscribe(new Action1<Boolean>() {
                               @Override
                               public void call(Boolean success) {
                                   view.startResetPswConfirmationActivity(username, newPassword);
                               }
                           },

                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                e.printStackTrace();

                                try {
                                    // The failure message must be a numeric code; a null or
                                    // non-numeric message makes parseInt throw and falls to the
                                    // general connection error below. An exception from tracking
                                    // or from a view call in this block is caught the same way.
                                    int errorCode = Integer.parseInt(e.getMessage());
                                    // Every numeric code is tracked against this endpoint before
                                    // it is mapped, including codes that then match no branch and
                                    // show nothing.
                                    trackErrorFromResponseCode(errorCode,"/selfservice/rest/authentication/change/userpassword/");
                                    // Matching uses the raw message text, so leading zeros count:
                                    // "0001" and "0000" both show the connectivity error, while
                                    // "1" parses to the same int as "0001" but matches no branch.
                                    if (e.getMessage().equals("1003")) {
                                        view.displayTemporaryPasswordIsIncorrectError();
                                    } else if (e.getMessage().equals("1001")) {
                                        view.displayAccountLockedError();
                                    } else if (e.getMessage().equals("1008")) {
                                        view.displayNewPasswordIncorrectFormatError();
                                    } else if (e.getMessage().equals("0001")) {
                                        view.displayConnectivityIssueError();
                                    } else if (e.getMessage().equals("1010")) {
                                        view.displayAccountAwaitingActivationError();
                                    } else if(e.getMessage().equals("0000")){
                                        view.displayConnectivityIssueError();
                                    }
                                } catch (Exception noROException) {
                                    view.displayGeneralConnectionError();
                                }
                            }
                        }

                ));

    }

    @Override
    public void validateTempPassword(final String temporaryPassword) {

        // An empty password never reaches the service and shows the incorrect-password error at
        // once; a null password throws here.
        if (!temporaryPassword.isEmpty()) {
            // The entered password is saved under "tempPassword" before the call, and the username
            // must already have been stored under "username" by an earlier step.
            tempDataRepository.setString("tempPassword", temporaryPassword);
            String username = tempDataRepository.getString("username");
            subscriptions.add(authService.validateTempPassword(username, temporaryPassword)
                    .compose(transformer)
                    .subscribe(new Action1<Boolean>() {
                                   @Override
                                   public void call(Boolean isValid) {
                                       // A false result leaves the screen as it is; only true
                                       // moves on to the new-password screen.
                                       if (isValid)
                                           view.launchNewPasswordScreen();
                                   }
                               },

                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable e) {

                                    try {
                                        int errorCodeTempPass = Integer.parseInt(e.getMessage());
                                        Log.d(TAG, "call: errorCodeTempPass "+errorCodeTempPass);
                                        // Goes through the override below, so 1006 shows the
                                        // incorrect-temporary-password error and other codes use
                                        // the base handling.
                                        displayErrorFromResponseCode(errorCodeTempPass, "/selfservice/rest/authentication/login/");
                                    } catch (Exception noROException) {
                                        // Any non-numeric error shows the general connection
                                        // message.
                                        view.displayGeneralConnectionError();
                                    }
                                }
                            }

                    ));
        } else {
            view.displayTemporaryPasswordIsIncorrectError();
        }
    }

    @Override
    public void processGetTemporaryPsw(final String ctn, final String email, final String deliveryMethod) {

        try {
            // The string resource is hashed with SHAAlgorithms.getSha256 and the result is sent
            // with each forgot-password request; the two checked exceptions of that hashing are
            // handled at the end of the method.
            String secureK = stringsRepository.getStringById(R.string.secureKey);
            final String SecKey = SHAAlgorithms.getSha256(secureK);
            Log.d(TAG, "SecKey computed");

            subscriptions.add(loginSupportService.getTemporaryPsw(ctn, email, SecKey, deliveryMethod)
                    .compose(transformer)
                    .subscribe(new Action1<ForgotPswResponse>() {
                                   @Override
                                   public void call(ForgotPswResponse fpResponse) {
                                       // A successful response needs no view update here; on
                                       // failure only the first message is read, and it must be an
                                       // ErrorMessage whose code parses as an integer.
                                       if (!fpResponse.succeeded()) {
                                           int responseCode = Integer.valueOf(((ErrorMessage) fpResponse.messages().get(0)).code());
                                           displayErrorFromResponseCode(responseCode, "/selfservice/rest/user/forgot/password/ -> fpResponse failed");
                                       }
                                   }
                               },

                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable e) {
                                    e.printStackTrace();

                                    try {
                                        // Same mapping as the response path: numeric codes go
                                        // through displayErrorFromResponseCode, anything else to
                                        // the general connection error.
                                        int errorCode = Integer.parseInt(e.getMessage());
                                        displayErrorFromResponseCode(errorCode, "/selfservice/rest/user/forgot/password/");
                                    } catch (Exception NoUserWithThisIDException) {
                                        view.displayGeneralConnectionError();
                                    }
                                }
                            }
                    ));


        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Hashing failures use the response-code path with code 0 and a label in place of the
            // endpoint, and no request is sent.
            displayErrorFromResponseCode(0, "No such algorithm");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            displayErrorFromResponseCode(0, "Unsupported encoding exception");
        }
    }

    /**
     * Nothing is refreshed on resume; this screen updates only in response to the calls above.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void populateView() {

    }

    @Override
    protected void displayErrorFromResponseCode(int responseCode, String endpoint){
        if (responseCode == 1006)
            view.displayTemporaryPasswordIsIncorrectError();
        else
            super.displayErrorFromResponseCode(responseCode, endpoint);
    }

}
