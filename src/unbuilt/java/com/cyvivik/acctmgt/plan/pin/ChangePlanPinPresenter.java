/*
 * Checks a PIN locally, then asks the auth service to verify it and turns the outcome into a view
 * call: launch the plan change or show an error. setView must run before validatePin or
 * populateView, because every branch reads the view field. setCtn stores the phone number that
 * populateView formats and that a successful check passes on. The server call goes through the
 * inherited transformer, and its subscription is added to the inherited subscriptions.
 */
package com.cyvivik.acctmgt.plan.pin;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

import rx.functions.Action1;

public class ChangePlanPinPresenter extends BasePresenter implements ChangePlanPinContract.Actions {

  private static final String TAG = ChangePlanPinPresenter.class.getSimpleName();

  /**
   * The same object given to super.setView, kept cast to this screen's interface.
   */
  ChangePlanPinContract.View view;
  String ctn;

  @Inject
  public ChangePlanPinPresenter(AuthService authService, EncryptionService encryptionService,
                                SharedPreferencesRepository sharedPreferencesRepository,
                                SchedulerHelper schedulerHelper) {
    super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
  }

  @Override
  public void populateView() {
    view.populateCtn(formatNumber(ctn));
  }

  /**
   * When the local check fails, nothing is sent, because pinIsValid has already shown the error.
   */
  @Override public void validatePin(String pin) {
    boolean pinValidity = pinIsValid(pin);

    if (pinValidity) {
      subscriptions.add(authService
          .verifyPinAuth(pin)
          .compose(transformer)
          .subscribe(new Action1<Boolean>() {
                       @Override public void call(Boolean verified) {
                         if (verified) {
                           view.launchChangePlanActivity(ctn);
                         } else {
                           Log.e(TAG, "Incorrect Pin has been entered");
                           view.displayPinAuthFailedError();
                         }
                       }

                     }, new Action1<Throwable>() {
                       @Override public void call(Throwable throwable) {
                         throwable.printStackTrace();
                         try {
                           // The error message is read as a numeric code, so "8001" shows the
                           // max-count error. A null or non-numeric message throws
                           // NumberFormatException and falls back to the general connection error.
                           int code = Integer.parseInt(throwable.getMessage());
                           displayErrorFromResponseCode(code);
                         } catch (Exception e) {
                           view.displayGeneralConnectionError();
                         }

                       }
                     }
          ));
    }
  }

  /**
   * Checks run in order: "" gives the blank-field error, "123" the too-short error, and "1234" or
   * anything longer returns true. Only the length is checked, not which characters are used.
   */
  private boolean pinIsValid(String pin) {
    boolean isValid = false;
    if (pin.isEmpty()) {
      view.displayBlankPinFieldError();
    }else if (pin.length() < 4) {
      view.displayPinHasLessThanFourCharactersError();
    }else {
      isValid = true;
    }
    return isValid;
  }

  @Override
  protected void displayErrorFromResponseCode(int code) {
    switch (code) {
      case 0: case 1:
        view.displayGeneralConnectionError();
        break;
      case 2:
        view.displayInvalidInputError();
        break;
      case 7000:
        view.displayExpiredSessionError();
        break;
      case 8000:
        view.displayPinAuthFailedError();
        break;
      case 8001:
        view.displayPinAuthMaxCountReachedError();
        break;
      // Codes not listed, such as 500, call no view method, so the screen stays as it was.
      default:
        break;
    }
  }

  public void setCtn(String ctn) {
    this.ctn = ctn;
  }

  @Override public void setView(BaseContract.View view) {
    super.setView(view);
    // Throws ClassCastException if the given view does not implement ChangePlanPinContract.View.
    this.view = (ChangePlanPinContract.View) view;
  }

}
