/*
 * Turns PIN security on or off for the account in two network steps. It first checks the entered
 * PIN with verifyPinAuth and, only when that returns true, calls togglePinAuth with the wanted
 * state. Each request goes through the inherited transformer, and its subscription is added to the
 * shared subscriptions set. On success the view is told, and the cached account details in
 * tempDataRepository get pinSecurity "1" or "0". Errors whose message parses as an int are handled
 * as response codes, where 8000 means a bad PIN. setView must run before any request completes,
 * since every callback uses view.
 */
package com.cyvivik.acctmgt.settings.pin;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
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

public class PinSecurityPresenter extends BasePresenter implements PinSecurityContract.Actions {
  private static final String TAG = PinSecurityPresenter.class.getSimpleName();
  /**
   * Holds the same view as the base class, cast to the PIN contract so the PIN-specific callbacks
   * can be called. It is set only by setView.
   */
  private PinSecurityContract.View view;
  private TempDataRepository tempDataRepository;

  @Inject
  public PinSecurityPresenter(
      AuthService authService,
      EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository,
      SchedulerHelper schedulers,
      TempDataRepository tempDataRepository) {
    super(authService, encryptionService, sharedPreferencesRepository, schedulers);
    this.tempDataRepository = tempDataRepository;
  }

  @Override
  public boolean getPinSecurityStatus() {
    return false;
  }

  /**
   * Nests the toggle request inside the verify callback, so togglePinAuth(true) is only sent after
   * the server confirms the PIN.
   */
  @Override
  public void turnOnPinSecurity(String pin) {
    subscriptions.add(
        authService
            .verifyPinAuth(pin)
            .compose(transformer)
            .subscribe(
                new Action1<Boolean>() {
                  @Override
                  public void call(Boolean verifyPinResponse) {
                    // A false verify result ends the flow with the default toggle error, and no
                    // toggle request is sent.
                    if (verifyPinResponse) {
                      subscriptions.add(
                          authService
                              .togglePinAuth(true)
                              .compose(transformer)
                              .subscribe(
                                  new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean response) {
                                      if (response) {
                                        view.showToggleSuccess(true);
                                        // Updates the cached account details so later reads of
                                        // tempDataRepository see PIN security as on without
                                        // fetching it again.
                                        tempDataRepository.getAccountDetails().setPinSecurity("1");
                                        view.finishedLoading();
                                      } else {
                                        view.showDefaultTogglePinError();
                                        view.finishedLoading();
                                      }
                                    }
                                  },
                                  new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                      throwable.printStackTrace();
                                      try {
                                        // A message such as "401" parses to 401 and goes to
                                        // displayErrorFromResponseCode. A non-numeric or null
                                        // message makes parseInt throw NumberFormatException and
                                        // falls through to the catch below.
                                        int responseCode = Integer.parseInt(throwable.getMessage());
                                        displayErrorFromResponseCode(
                                            responseCode,
                                            "/selfservice/rest/authentication/togglePinAuth/");
                                      } catch (Exception e) {
                                        // Message is not a response code; only
                                        // connectivity failures are reported
                                        if (throwable instanceof UnknownHostException
                                            || throwable instanceof SSLHandshakeException
                                            || throwable instanceof SSLPeerUnverifiedException
                                            || throwable instanceof SocketTimeoutException) {
                                          view.displayConnectivityError();
                                        }
                                      }
                                      // Runs after either branch so loading ends whatever kind of
                                      // error occurred.
                                      view.finishedLoading();
                                    }
                                  }));
                    } else {
                      view.showDefaultTogglePinError();
                    }
                  }
                },
                new Action1<Throwable>() {
                  @Override
                  public void call(Throwable throwable) {
                    throwable.printStackTrace();
                    try {
                      // Unlike the toggle error handler above, any unparseable message here is
                      // reported as a connectivity error, whatever the exception type.
                      int i = Integer.parseInt(throwable.getMessage());
                      displayErrorFromResponseCode(
                          i, "/selfservice/rest/authentication/verifypin/");
                    } catch (Exception e) {
                      view.displayConnectivityError();
                    }
                  }
                }));
  }

  @Override
  public void turnOffPinSecurity(String pin) {
    subscriptions.add(
        authService
            .verifyPinAuth(pin)
            .compose(transformer)
            .subscribe(
                new Action1<Boolean>() {
                  @Override
                  public void call(Boolean verifyPinResponse) {
                    if (verifyPinResponse) {
                      // Same nesting as turnOnPinSecurity: the off request is only sent once the
                      // PIN has been verified.
                      subscriptions.add(
                          authService
                              .togglePinAuth(false)
                              .compose(transformer)
                              .subscribe(
                                  new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean response) {
                                      if (response) {
                                        view.showToggleSuccess(false);

                                        view.finishedLoading();
                                        // Stores "0" in the cached account details, so the off
                                        // state is visible locally once the server has confirmed
                                        // it.
                                        tempDataRepository.getAccountDetails().setPinSecurity("0");
                                      } else {
                                        view.showDefaultTogglePinError();
                                        view.finishedLoading();
                                      }
                                    }
                                  },
                                  new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                      Log.d(TAG, "Error During Toggle");
                                      throwable.printStackTrace();
                                      try {
                                        // Numeric messages become response codes. Anything else,
                                        // of any exception type, is shown as a connectivity error.
                                        int responseCode = Integer.parseInt(throwable.getMessage());
                                        displayErrorFromResponseCode(
                                            responseCode,
                                            "/selfservice/rest/authentication/togglePinAuth/");
                                      } catch (Exception e) {
                                        view.displayConnectivityError();
                                      }

                                      view.finishedLoading();
                                    }
                                  }));
                    } else {
                      view.showDefaultTogglePinError();
                    }
                  }
                },
                new Action1<Throwable>() {
                  @Override
                  public void call(Throwable throwable) {
                    Log.d(TAG, "Error During Verify");
                    throwable.printStackTrace();
                    try {
                      int responseCode = Integer.parseInt(throwable.getMessage());
                      displayErrorFromResponseCode(
                          responseCode, "/selfservice/rest/authentication/verifypin/");
                    } catch (Exception e) {
                      view.displayConnectivityError();
                    }
                  }
                }));
  }

  /**
   * Code 8000 goes to the PIN-specific input error and skips the base handling. Every other code
   * goes to the base handler first and then marks the view as in error. For example, 8000 calls
   * only showPinInputError, while 500 calls super and then setError(true).
   */
  @Override
  protected void displayErrorFromResponseCode(int errorCode, String restField) {
    if (errorCode == 8000) {
      view.showPinInputError();
    } else {
      super.displayErrorFromResponseCode(errorCode, restField);
      view.setError(true);
    }
  }

  /**
   * Stores the cast view before handing it to the base class. A view that does not implement
   * PinSecurityContract.View throws ClassCastException before the base class sees it.
   */
  @Override
  public void setView(BaseContract.View view) {
    this.view = (PinSecurityContract.View) view;
    super.setView(view);
  }
}
