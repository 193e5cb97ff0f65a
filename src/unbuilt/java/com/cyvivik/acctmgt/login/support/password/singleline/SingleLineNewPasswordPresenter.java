/*
 * Presenter for choosing a new password after a temporary one. updatePassword reads the username
 * and temporary password from TempDataRepository, then trims and locally validates the new
 * password, and only after that calls AuthService.changePassword. A successful response sends the
 * view to confirmation, and a failure is mapped from the error message's numeric code to a View
 * error method. setView must run before either action, since both call the view.
 */
package com.cyvivik.acctmgt.login.support.password.singleline;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.StringsRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.data.services.LoginSupportService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

import rx.functions.Action1;

public class SingleLineNewPasswordPresenter extends BasePresenter implements SingleLineNewPasswordContract.Actions {

  @SuppressWarnings("CanBeFinal")
  StringsRepository stringsRepository;
  @SuppressWarnings("CanBeFinal")
  SharedPreferencesRepository sharedPreferencesRepository;

  @SuppressWarnings("CanBeFinal")
  TempDataRepository tempDataRepository;
  @SuppressWarnings("CanBeFinal")
  LoginSupportService loginSupportService;

  private SingleLineNewPasswordContract.View view;

  private final String TAG = SingleLineTemporaryPasswordPresenter.class.getSimpleName();
  private boolean enableMocks = false;
  protected String username;

  @Inject
  public SingleLineNewPasswordPresenter(
          AuthService authService,
          EncryptionService encryptionService,
          LoginSupportService loginSupportService,
          SharedPreferencesRepository sharedPreferencesRepository,
          StringsRepository stringsRepository,
          TempDataRepository tempDataRepository,
          SchedulerHelper schedulerHelper
  ) {
	super(authService, encryptionService, sharedPreferencesRepository, schedulerHelper);
    this.sharedPreferencesRepository = sharedPreferencesRepository;
    this.stringsRepository = stringsRepository;
    this.loginSupportService = loginSupportService;
    this.tempDataRepository = tempDataRepository;
  }

  /**
   * The cast throws ClassCastException for any view that is not a
   * SingleLineNewPasswordContract.View. It runs before the base class stores the view.
   */
  @Override
  public void setView(BaseContract.View view) {
    this.view = (SingleLineNewPasswordContract.View) view;
    super.setView(view);
  }

  @Override
  public void onResume() {
	
  }

  @Override
  public void updatePassword(String newPassword) {
    final String fUsername = tempDataRepository.getString("username");
    final String tempPassword = tempDataRepository.getString("tempPassword");
    // Trimming first means validation and the request use the same value, so "  abc123  " is
    // checked and sent as "abc123". A null newPassword throws here.
    final String fNewPassword = newPassword.trim();

    // A failed validation has already shown its error, so no request or subscription is made.
    if(validateNewPassword(fNewPassword)) {
      subscriptions.add(authService.changePassword(fUsername, tempPassword, fNewPassword)
              .compose(transformer)
              .subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean success) {
                  // The Boolean result is not checked, so any emitted value leads to confirmation
                  // with the trimmed password.
                  view.launchConfirmationActivity(fUsername, fNewPassword);
                }
              }, new Action1<Throwable>() {
                @Override
                public void call(Throwable e) {
                  e.printStackTrace();
                  try {
                    // The message must be a plain integer, otherwise the parse throws and control
                    // falls to the catch. Leading zeros are dropped by the parse, so "0001" is
                    // tracked as 1.
                    int errorCode = Integer.parseInt(e.getMessage());
                    trackErrorFromResponseCode(errorCode, "/selfservice/rest/authentication/change/userpassword/");

                    // The branches compare the raw message string, not the parsed number. A
                    // numeric code not listed here is tracked but shows no error.
                    if (e.getMessage().equals("1003")) {
                      view.displayNewPasswordIncorrectFormatError();
                    } else if (e.getMessage().equals("1001")) {  //account locked
                      view.displayAccountLockedError();
                    } else if (e.getMessage().equals("1008")) {
                      view.displayNewPasswordIncorrectFormatError();
                    } else if (e.getMessage().equals("0001")) {
                      view.displayConnectivityIssueError();
                    } else if (e.getMessage().equals("1010")) {
                      view.displayAccountAwaitingActivationError();
                    } else if (e.getMessage().equals("0000")) {
                      view.displayConnectivityIssueError();
                    } else if(e.getMessage().equals("7001")) {
                      view.displayNewPasswordIsSameAsUserId();
                    } else if(e.getMessage().equals("7002")) {
                      view.displayNewPasswordIsSameAsServiceName();
                    } else if(e.getMessage().equals("7003")) {
                      view.displayNewPasswordIsSameAsCtn();
                    } else if (e.getMessage().equals("8015")) {
                      view.displayNewPasswordTempPasswordExpiry();
                    }
                  } catch (Exception err) {
                    // Any exception in the try block ends in the connectivity error, including a
                    // failed parse or a null message.
                    view.displayConnectivityIssueError();
                  }
                }
              }));
    }
  }

  @Override
  public Boolean validateNewPassword(String newPassword) {
    Boolean valid = true;
    if(newPassword.isEmpty()) {
      view.displayNewPasswordFieldBlankError();
      valid =  false;
    }
    else if(newPassword.length() < 6) {
      view.displayNewPasswordError6CharLimit();
      valid = false;
    }
    else if(newPassword.length() > 24) {
      view.displayNewPasswordError24CharLimit();
      valid = false;
    }
    else if(!newPassword.matches(".*[0-9]+.*")) {
      view.displayNewPasswordMissingNumberError();
      valid = false;
    }
    else if(!newPassword.matches(".*[a-zA-Z]+.*")) {
      view.displayNewPasswordMissingCharError();
      valid = false;
    }
    return valid;
  }
}
