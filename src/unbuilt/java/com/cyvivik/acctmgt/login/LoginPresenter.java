/*
 * Drives the login screen. It checks input through the view, sends the sign-in request through the
 * base presenter's transformer, and on the result picks the next screen and stores flags and
 * credentials. The view is attached through setView and is called back from every path, so no
 * action may run before that. Login state lives in SharedPreferencesRepository (username,
 * remember-me, keep-me-signed-in, biometric flags) and in EncryptionService (password and
 * biometric credentials); the keep-me-signed-in and biometric paths read these back to sign in
 * without typed input. Sign-in requests go through loginHelper, and their subscriptions are kept
 * in the base presenter's subscriptions collection.
 */
package com.cyvivik.acctmgt.login;

import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.biometrics.BioMetricManger;
import com.cyvivik.acctmgt.data.models.response.ValidateCtn;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.UnlockService;
import com.cyvivik.acctmgt.data.services.mock.MockInjector;
import com.cyvivik.acctmgt.di.CricketApplication;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;
import com.cyvivik.acctmgt.unlock.RsuProtocolHandler;
import com.cyvivik.acctmgt.unlock.exception.SimLockException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Action1;
import rx.functions.Func1;

public class LoginPresenter extends BasePresenter implements LoginContract.Actions {

    private static final String TAG = "LoginPresenter";
    private TempDataRepository tempDataRepository;
    private MockInjector mockInjector;

    @Inject
    StringsRepository stringsRepository;

  /**
   * Same object as the base presenter's view, cast to the login contract by setView; it is null
   * until setView is called.
   */
  LoginContract.View view;
  Scheduler subscribeOnScheduler;
  Scheduler observeOnScheduler;
  private UnlockService unlockService;
  /**
   * Refreshed from the application on every login response and read in that same callback to
   * choose between the home screen and the tour.
   */
  boolean tutorialFeatureFlag;

    /**
     * Each construction clears the stored unique id and deletes the encrypted PIN before any view
     * is attached.
     */
    @Inject
    public LoginPresenter(SharedPreferencesRepository sharedPreferencesRepository, EncryptionService encryptionService, AuthService authService,
                          SchedulerHelper schedulers, TempDataRepository tempDataRepository, MockInjector mockInjector,
                          UnlockService unlockService) {
        super(authService, encryptionService, sharedPreferencesRepository, schedulers);
        this.tempDataRepository = tempDataRepository;
        this.mockInjector = mockInjector;
        this.subscribeOnScheduler = schedulers.getSubscribeOnScheduler();
        this.observeOnScheduler = schedulers.getObserveOnScheduler();
        this.unlockService = unlockService;
        sharedPreferencesRepository.setUniqueId(null);
        sharedPreferencesRepository.deleteEncryptedPin();
        sharedPreferencesRepository.getOnboardingViewed();
    }
  /**
   * Stores the credentials for biometric sign-in. Any exception, including one from the manager,
   * is printed and swallowed, so a failure here does not reach the login callback that calls it.
   */
  @RequiresApi(api = Build.VERSION_CODES.M)
  @Override
  public void saveBioCredentials(String username, String password) {
    try {
      encryptionService.saveBioCredentials(username, password);
      // The manager receives the credentials only if saving them above succeeded.
      BioMetricManger.getInstance(view.getViewContext()).setPassword(password);
      BioMetricManger.getInstance(view.getViewContext()).setUser(username);
    } catch (Exception ex){
      ex.printStackTrace();
    }
  }

    /**
     * Entry point for the sign-in button. The trimmed username is stored under the key username in
     * the temp repository, where validateCtnOnLoginError reads it back. Checkbox rule with both
     * flags true: on API 17, keep-me-signed-in becomes false and remember-me true; on API 21, the
     * reverse.
     */
    @Override
    public void login(String username, String password, boolean above18_keepMeSignedIn, boolean below18_rememberMe) {
        username = username.trim();
        tempDataRepository.setString("username", username);

        mockInjector.reset();

        // The && below unboxes these results, so a null from the view throws NullPointerException.
        Boolean isUsernameValid = view.isUsernameValid();
        Boolean isPasswordValid = view.isPasswordValid();


      if (isPasswordValid && isUsernameValid) {
        view.updateSignInButton(true);

        // Make sure we use the correct "remember me" checkbox so that
        // we can use the correct button state (true or false).
        if (above18_keepMeSignedIn && below18_rememberMe) {

          // Only one of the two options may stay checked; pick it by API level.
          if (view.getApiLevel() < LoginContract.MIN_SDK_API_LEVEL_FOR_KEEP_ME_SIGNED_IN) {
            above18_keepMeSignedIn = false;
            below18_rememberMe = true;
          } else {
            // The API level >= 18
            above18_keepMeSignedIn = true;
            below18_rememberMe = false;
          }
        }

        loginHelper(username, password, above18_keepMeSignedIn, below18_rememberMe);

      } else  {
            // Invalid input ends the loading state without any request, and the sign-in button is
            // left as it was.
            view.finishedLoading();
        }
    }

  /**
   * Variant of login for biometric sign-in. The view does not check the password, and the request
   * always goes out with keep-me-signed-in off and remember-me on.
   */
  @Override
  public void bioLogin(String username, String password) {
    username = username.trim();
    tempDataRepository.setString("username", username);

    mockInjector.reset();

    Boolean isUsernameValid = view.isUsernameValid();
    Boolean isPasswordValid = true;


    if (isPasswordValid && isUsernameValid) {
      //Update the sign in button once network call starts
      view.updateSignInButton(true);
      loginHelper(username,password,false,true);
    }else {
      view.finishedLoading();
    }
  }

  @Override
  public void checkBioUI() {
    // The fingerprint button needs both remember-me and biometric-enabled stored as true;
    // setBiometricIsEnabled writes the second.
    if(sharedPreferencesRepository.getRememberMe() && sharedPreferencesRepository.getBiometricEnabled()){
      view.shouldDisplayFingerprintButton(true);
    }else {
      view.shouldDisplayFingerprintButton(false);
    }
  }


  /**
   * Subscribes to getObservable through the base transformer. The success callback only logs,
   * because getObservable handles the real login result. The error callback here sees only
   * failures of that outer chain and shows the throwable's message.
   */
  private void loginHelper(final String username, final String password, final boolean keepMeSignedIn, final boolean rememberMe) {
    subscriptions.add(
        getObservable(username, password, keepMeSignedIn, rememberMe)
            .compose(transformer)
            .subscribe(new Action1<Boolean>() {
              @Override
              public void call(Boolean aBoolean) {
                Log.d(TAG, "LoginHelper Worked");
              }
            }, new Action1<Throwable>() {
              @Override
              public void call(Throwable throwable) {
                Log.d(TAG, "LoginHelper Didn't Work");
                throwable.printStackTrace();
                view.alertOfError(throwable.getMessage());
              }
            }));
  }


  /**
   * The map function runs when loginHelper subscribes: it starts the authService.login
   * subscription as a side effect and passes the input true straight through. So the outer chain
   * emits true as soon as the request has started, not when it succeeds; the actual outcome
   * arrives in the two inner callbacks.
   */
  private Observable<Boolean> getObservable(String fUsername,String fPassword,final boolean keepMeSignedIn,final boolean fRememberMe) {
    return Observable.just(true).map(new Func1<Boolean, Boolean>() {
      @Override
      public Boolean call(Boolean aBoolean) {
        subscriptions.add(
            authService.login(fUsername, fPassword)
                .compose(transformer)
                .subscribe(new Action1<Boolean>() {
                  @Override
                  public void call(Boolean isLoggedIn) {
                    CricketApplication application = (CricketApplication) view.getViewContext().getApplicationContext();
                    if(application != null) {
                      tutorialFeatureFlag = application.isOptimizelyFeatureEnabled("dalvizo_feature_slide_flag");
                    }
                    view.updateSignInButton(false);
                    // On success the remember-me and keep-me-signed-in flags are stored first,
                    // then the next screen is chosen. Biometric setup comes first if it was never
                    // viewed and the device supports the prompt. Otherwise home, if the user is
                    // not first-time, onboarding was viewed, and either the tutorial was viewed or
                    // the tutorial flag is off. Otherwise the tour. Example: a returning user who
                    // saw onboarding but not the tutorial goes home only when the flag is false.
                    if (isLoggedIn) {
                      view.trackSignIn(true);
                      sharedPreferencesRepository.setRememberMe(fRememberMe);
                      sharedPreferencesRepository.setKeepMeSignedIn(keepMeSignedIn);
                      if(!sharedPreferencesRepository.getBiometricViewed() && BioMetricManger.isSupportBiometricPrompt(view.getViewContext())){
                        view.startBiometricActivity();
                      }else if(!sharedPreferencesRepository.getFirstTimeUserInd() && sharedPreferencesRepository.getOnboardingViewed() && (sharedPreferencesRepository.getFeatureTutorialViewed() || !tutorialFeatureFlag)){
                        //Tour has already been completed and intro has been viewed. Skip to home screen
                        view.startHomeScreenActivity();
                      }else {
                        //else start the tour
                        view.startTour();
                      }
                      view.trackUniqueId("unique_id");
                      // saveBioCredentials is marked as needing API level M, hence the version
                      // check before calling it.
                      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        saveBioCredentials(fUsername,fPassword);
                      }
                      if (fRememberMe) {
                        sharedPreferencesRepository.setRememberMe(true);
                      }

                      // The password goes to EncryptionService and the username to preferences;
                      // checkForSavedUsername and the automatic sign-in paths read the username
                      // back from there.
                      encryptionService.saveCredentials(fUsername,fPassword);

                      sharedPreferencesRepository.setUsername(fUsername);
                    }
                    // Runs for both true and false results; a false result shows no error, only
                    // the reset button and the end of loading.
                    view.finishedLoading();
                  }
                }, new Action1<Throwable>() {
                  @Override
                  public void call(Throwable throwable) {
                    // Error path. If the throwable's message is an integer, for example "401", it
                    // is treated as a response code and passed with this endpoint label to
                    // displayErrorFromResponseCode. A non-numeric message makes parseInt throw and
                    // lands in the catch. There only unknown-host, SSL handshake, peer-unverified
                    // and timeout errors show the connectivity error; any other failure shows
                    // nothing beyond ending the loading state.
                    throwable.printStackTrace();
                    view.trackSignIn(false);
                    view.updateSignInButton(false);
                    try {
                      // Convert the exception message to an int, if possible.
                      int code = Integer.parseInt(throwable.getMessage());
                      String endpoint = "/selfservice/rest/authentication/login/";
                      displayErrorFromResponseCode(code, endpoint);
                    } catch (Exception e) {
                      if (throwable instanceof UnknownHostException ||
                              throwable instanceof SSLHandshakeException ||
                              throwable instanceof SSLPeerUnverifiedException ||
                              throwable instanceof SocketTimeoutException) {
                        view.displayConnectivityError();
                      }
                    }
                    view.finishedLoading();
                  }
                })
        );
        return aBoolean;
      }
    });
  }




    /**
     * Checks the username entered at the last login attempt, falling back to the literal none when
     * the temp repository holds nothing. A success status opens the sign-up flow with the found
     * flag from the response; any other status shows the connectivity error.
     */
    private void validateCtnOnLoginError(){
      final String user;
      if(tempDataRepository.getString("username") != null) {
        user = tempDataRepository.getString("username");
      } else {
        user = "none";
      }
      subscriptions.add(authService.validateCtn(user)
                .compose(transformer)
                .subscribe(new Action1<ValidateCtn>() {
                    @Override
                    public void call(ValidateCtn validateCtnResponse) {
                      if (validateCtnResponse.getStatus().equals("success")){
                        view.startDeletedSignUpActivity(validateCtnResponse.isFound());
                      } else {
                        view.displayConnectivityError();
                      }
                    }
                }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    throwable.printStackTrace();
                  view.updateSignInButton(false);
                  // Same code-or-network handling as the login error path, with the CTN appended
                  // to the endpoint label.
                  try {
                    // Convert the exception message to an int, if possible.
                    int code = Integer.parseInt(throwable.getMessage());
                    String endpoint = "/bin/cricket/ctn/validate/ -> CTN: " + user;
                    displayErrorFromResponseCode(code, endpoint);
                  } catch (Exception e) {
                    if (throwable instanceof UnknownHostException ||
                                throwable instanceof SSLHandshakeException ||
                                throwable instanceof SSLPeerUnverifiedException ||
                                throwable instanceof SocketTimeoutException) {
                      view.displayConnectivityError();
                    }
                  }
                    view.finishedLoading();
                }
            }));
    }



  @Override
  protected void displayErrorFromResponseCode(int responseCode, String endpoint) {
    super.displayErrorFromResponseCode(responseCode, endpoint);
  }

    /**
     * Only below API 18: swaps the checkbox to remember-me, restores its stored state, and refills
     * the saved username when that state is on. From API 18 on, nothing changes.
     */
    @Override
    public void revertKeepMeSignedInIfNeeded() {
        if (view.getApiLevel() < LoginContract.MIN_SDK_API_LEVEL_FOR_KEEP_ME_SIGNED_IN) {
            view.convertToRememberMe();

            Boolean rememberMe = getRememberMe();
            view.setRememberMeState(rememberMe);

            // If "remember me" is checked, then populate the username EditText.
            if (rememberMe) {
                String username = sharedPreferencesRepository.getUsername();
                view.populateUsername(username);
            }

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

    /**
     * Passes true as the second argument, so the plain remember-me message is used whatever the
     * stored state is.
     */
    @Override
    public void loadCheckboxState() {
        // Change the text of the checkbox and load the checkbox state.
        // This is only done below API level 18; from 18 on, KeepMeSignedIn is displayed.

        if (view.getApiLevel() < LoginContract.MIN_SDK_API_LEVEL_FOR_KEEP_ME_SIGNED_IN) {
            Boolean rememberMe = sharedPreferencesRepository.getRememberMe();
            view.setRememberMeState(rememberMe);
            String catoString = generateKeepMeSignStatusCATOMsg(rememberMe, true);
            view.setKeepMeSignStatusCATOMsg(catoString);
        }

    }

    @Override
    public void forgotCredentials() {
        view.startForgotCredentialsActivity();
    }

    @Override
    public void checkForSavedUsername() {
        // If this is the first time using the app, or the "remember me" checkbox was not
        // checked last time the user logged in, then we want to go to the full login page
        if (sharedPreferencesRepository.getUsername() == null
            || !sharedPreferencesRepository.getRememberMe()) {
            view.displayFirstTimeLogin();
        } else {
            view.displayUserSaved(sharedPreferencesRepository.getUsername());
        }
    }

  /**
   * Removes only the biometric credentials; the saved username and remember-me flag stay as they
   * are.
   */
  @Override
  public void removeSavedUserCredentials(){encryptionService.removeBioCrednetials();}

    /**
     * Clears the username, remember-me flag and token, then reloads the screen so it is rebuilt
     * from the cleared state.
     */
    @Override
    public void resetSavedUsername() {
        sharedPreferencesRepository.setUsername(null);
        sharedPreferencesRepository.setRememberMe(false);
        encryptionService.deleteToken();
        view.reloadLoginActivity();
    }

    @Override
    public void createAccount() {
        view.startSignUpActivity();
    }

    /**
     * A stored unlocked flag shows the unlock link. Otherwise the lock status is queried only for
     * logging and the link is hidden. If the query throws SimLockException, its message is shown
     * as the not-eligible reason instead.
     */
    @Override
    public void checkIfPhoneIsUnlocked() {
        if (sharedPreferencesRepository.isPhoneUnlocked()) {
            view.displayPhoneUnlockLink(true);
        } else {
            try {
                Log.d(TAG, "checkIfPhoneIsUnlocked: " + RsuProtocolHandler.getLockStatus());
                view.displayPhoneUnlockLink(false);
            } catch (SimLockException e) {
                e.printStackTrace();
                view.displayPhoneNotEligibleToUnlock(e.getMessage());
            }
        }
    }

    /**
     * The username is populated even when null, and the password field is set to an empty string
     * rather than the stored password. Sign-in then proceeds with keep-me-signed-in on and
     * remember-me off, with no input validation.
     */
    @Override
    public void attemptLoginIfKeepMeSignedIn() {
        // If Keep me Signed in is turned on, the user doesn't need to enter credentials to login
        if (sharedPreferencesRepository.getKeepMeSignedIn()) {
            String username = sharedPreferencesRepository.getUsername();
            String password = encryptionService.getPassword();
            view.populateUsername(username);
            if (username != null && password != null) {
                view.populatePassword("");
                view.startLoading();
                loginHelper(username, password, true, false);
            }
        }
    }

  /**
   * Same preconditions as loginWithBioMetric, but instead of signing in it only shows the
   * fingerprint prompt.
   */
  @Override
  public void shouldShowBiometric() {
    if (sharedPreferencesRepository.getRememberMe()) {
      String username = sharedPreferencesRepository.getUsername();
      String password = encryptionService.getPassword();
      view.populateUsername(username);
      if (username != null && password != null) {
        view.populatePassword("");
        view.showBiometricFingerprint();
      }
    }
  }

  /**
   * Unlike the other paths, both flags are passed as true and no loading indicator is started
   * here. Nothing happens if the username or the stored password is missing.
   */
  @Override
  public void loginWithBioMetric() {
    // If Remember me is turned on, the user doesn't need to enter credentials to login
    if (sharedPreferencesRepository.getRememberMe()) {
      String username = sharedPreferencesRepository.getUsername();
      String password = encryptionService.getPassword();
      if (username != null && password != null) {
        loginHelper(username, password, true, true);
      }
    }
  }

    /**
     * The unlock flag is cleared before the reset is attempted, so it stays false even if
     * resetModem throws; the exception is only printed.
     */
    @Override
    public void resetModem() {
        sharedPreferencesRepository.setPhoneUnlock(false);
        try {
            RsuProtocolHandler.resetModem();
        } catch (SimLockException e) {
            e.printStackTrace();
        }
    }

  /**
   * Must run before any other action, since every method dereferences view. The cast throws
   * ClassCastException if the view does not implement LoginContract.View.
   */
  @Override
  public void setView(BaseContract.View view) {
    super.setView(view);
    this.view = (LoginContract.View) view;
  }

    /**
     * Example with notGreaterThanKitkat false and rememberMe true: cato_keep_me_signed, a space,
     * ON, a comma and space, ON again, cato_switch, then a period. Both inserted states come from
     * the same flag, so they always match.
     */
    @Override
    public String generateKeepMeSignStatusCATOMsg(boolean rememberMe, boolean notGreaterThanKitkat) {
        String s;

        Resources r = view.getAppContext().getResources();


        if (notGreaterThanKitkat) {
            // "Remember me" message
            s = r.getString(R.string.cato_remember_me);
        } else {
            // "Keep me signed in" message with the switch state
            s = r.getString(R.string.cato_keep_me_signed)
                    + " " + (rememberMe ? r.getString(R.string.ON) : r.getString(R.string.OFF))
                    + ", " + (rememberMe ? r.getString(R.string.ON)
                    : r.getString(R.string.OFF))
                    + r.getString(R.string.cato_switch)
                    + ".";
        }
        return s;
    }

    /**
     * Stored flag that checkBioUI reads to decide whether the fingerprint button shows.
     */
    @Override
    public void setBiometricIsEnabled(boolean isEnabled) {
        sharedPreferencesRepository.setBiometricEnabled(isEnabled);
    }
}
