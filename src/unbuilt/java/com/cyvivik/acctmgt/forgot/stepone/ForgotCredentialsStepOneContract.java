/*
 * Defines the step-one contract. The view can show or clear errors on the phone field, fill the
 * field in, report the API level and move on to step two. The actions validate a number, fetch its
 * security question, and load or save the stored number.
 */
package com.cyvivik.acctmgt.forgot.stepone;

import com.cyvivik.acctmgt.base.BaseContract;

public interface ForgotCredentialsStepOneContract extends BaseContract {

  interface View extends BaseContract.View {

    void launchStepTwo(String securityQuestion);

    void displayPhoneNumberBlankError();

    void displayPhoneNumberIsNotACricketNumber();

    void displayInvalidPhoneNumber();

    void displayGetSecurityQuestionError();

    void removePhoneNumberError();

    void displayPhoneNumberNotRegisteredError();

    void displayPhoneNumber(String phoneNumber);

    int getApiLevel();
  }

  interface Actions extends BaseContract.Actions{

    void getSecurityQuestion(String phoneNumber);

    Boolean validatePhoneNumber(String phoneNumber);

    Boolean populatePhoneNumber();

    void savePhoneNumber(String phoneNumber);

  }
}
