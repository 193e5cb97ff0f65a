/*
 * Drives the phone-number step of credential recovery for a step-one view. The view must be
 * attached with setView first, since validation and request results are reported through it.
 * validatePhoneNumber checks the digits and sets or clears field errors. getSecurityQuestion then
 * asks AuthService for the number's question, stores the question and number in TempDataRepository
 * and tells the view to advance, or maps a failure to one of three errors. populatePhoneNumber and
 * savePhoneNumber read and write the primary number in shared preferences.
 */
package com.cyvivik.acctmgt.forgot.stepone;

import android.util.Log;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.base.BasePresenter;
import com.cyvivik.acctmgt.data.models.response.SecurityQuestion;
import com.cyvivik.acctmgt.data.repositories.SharedPreferencesRepository;
import com.cyvivik.acctmgt.data.repositories.TempDataRepository;
import com.cyvivik.acctmgt.data.services.AuthService;
import com.cyvivik.acctmgt.data.services.EncryptionService;
import com.cyvivik.acctmgt.di.utils.SchedulerHelper;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

import static com.cyvivik.acctmgt.forgot.ForgotCredentialsContract.PHONE_NUMBER;
import static com.cyvivik.acctmgt.forgot.ForgotCredentialsContract.SECURITY_QUESTION;

public class ForgotCredentialsStepOnePresenter extends BasePresenter implements
    ForgotCredentialsStepOneContract.Actions {

  private static final String TAG = ForgotCredentialsStepOnePresenter.class.getSimpleName();
  /**
   * Typed copy of the view given to setView; null until then.
   */
  ForgotCredentialsStepOneContract.View view;
  TempDataRepository tempDataRepository;

  @Inject
  public ForgotCredentialsStepOnePresenter(AuthService service, EncryptionService encryptionService,
      SharedPreferencesRepository sharedPreferencesRepository, SchedulerHelper schedulerHelper,
      TempDataRepository tempDataRepository) {
    // Four dependencies go to BasePresenter, while tempDataRepository is kept in this class's own
    // field, which the success callback writes to.
    super(service, encryptionService, sharedPreferencesRepository,
        schedulerHelper);
    this.tempDataRepository = tempDataRepository;
  }

  /**
   * This method gets a user's security question
   */
  @Override
  public void getSecurityQuestion(final String phoneNumber) {


    // transformer comes from BasePresenter and is applied before subscribing, and the subscription
    // is kept in the inherited subscriptions collection.
    Observable<SecurityQuestion> observable = authService.getSecurityQuestion(phoneNumber)
        .compose(transformer);

    subscriptions.add(observable
        .subscribe(new Action1<SecurityQuestion>() {
          @Override
          public void call(SecurityQuestion securityQuestion) {
            // Both values are stored before launchStepTwo so the next step can read them from
            // temporary data; the number stored is the stripped one passed in.
            tempDataRepository.setString(SECURITY_QUESTION, securityQuestion.securityQuestion());
            tempDataRepository.setString(PHONE_NUMBER, phoneNumber);
            view.launchStepTwo(securityQuestion.securityQuestion());


          }
        }, new Action1<Throwable>() {
          @Override
          public void call(Throwable e) {
            e.printStackTrace();
            // The error message is read as a numeric code: "1006" shows the number-specific error,
            // another number such as "500" shows the generic question error, and a null or
            // non-numeric message makes parseInt throw, which ends in the connectivity error, as
            // does any exception from the view calls.
            try {
              if (Integer.parseInt(e.getMessage()) == 1006){
                view.displayPhoneNumberIsNotACricketNumber();
              }  else {
                view.displayGetSecurityQuestionError();
              }

            } catch (Exception exception) {
              view.displayConnectivityError();
            }
          }
        }));
  }

  /**
   * This method validates the length and format of a phone number string
   *
   * @param phoneNumber the string to be validated
   * @return boolean indicating whether the string is a 10 digit integer
   */
  @Override
  public Boolean validatePhoneNumber(String phoneNumber) {
    // Checks run in order and stop at the first failure: "" gives the blank error, "123456789"
    // fails the length check, and "12345abcde" passes length but fails the digit check; only a
    // pass clears the field error, and a null argument throws.
    boolean okay = true;

    if (phoneNumber.isEmpty()) {
      okay = false;
      view.displayPhoneNumberBlankError();
    } else if (phoneNumber.length() != 10) {
      okay = false;
      view.displayInvalidPhoneNumber();
      Log.e(TAG, "Phone Number Failing Length");
    } else if (!phoneNumber.matches("[0-9]+")) {
      okay = false;
      view.displayInvalidPhoneNumber();
      Log.e(TAG, "Phone Number Failing Numeric");
    }

    if (okay) {
      view.removePhoneNumberError();
    }

    return okay;
  }

  /**
   * This method updates the view's phone number field with the primary phone number held in
   * SharedPreferencesRepository. If found call the view's displayPhoneNumber method.
   *
   * @return boolean indicating whether the phone number was populated from SharedPreferences. False
   * if not found.
   */
  @Override
  public Boolean populatePhoneNumber() {
    // A null or empty stored number leaves the view untouched and returns false.
    String phoneNumber = sharedPreferencesRepository.getPrimaryPhoneNumber();
    if (phoneNumber != null && !phoneNumber.isEmpty()) {
      view.displayPhoneNumber(phoneNumber);
      return true;
    }

    return false;
  }

  @Override
  public void savePhoneNumber(String phoneNumber) {
    // Persists first, then shows the same number through the view, which formats it.
    sharedPreferencesRepository.setPrimaryPhoneNumber(phoneNumber);
    view.displayPhoneNumber(phoneNumber);
  }

  @Override
  public void setView(BaseContract.View view) {
    super.setView(view);
    // The base class receives the view first through super.setView; the cast throws if the view is
    // not a step-one view.
    this.view = (ForgotCredentialsStepOneContract.View) view;
  }
}
