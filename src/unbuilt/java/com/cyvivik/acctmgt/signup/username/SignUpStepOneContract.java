/*
 * Declares both sides of the first sign-up step. The view shows per-field and page errors and
 * moves on to the next step, while the actions validate a phone number and username and submit
 * them for registration.
 */
package com.cyvivik.acctmgt.signup.username;

import com.cyvivik.acctmgt.base.BaseContract;

/**
 * Contract specifying how the View and Presenter should
 * interact.
 */
public interface SignUpStepOneContract extends BaseContract {
    /**
     * The display methods put an error on one field or on the whole page, and the two remove
     * methods clear a single field's error.
     */
    interface View extends BaseContract.View {
        void launchStepTwo();
        void displayPhoneNumberBlankError();
        void displayInvalidPhoneNumber();
        void displayUsernameBlankError();
        void displayInvalidUsername();
        void displayInvalidUsernameLength();
        void displayInvalidUsernameMaxLength();
        void displayInvalidUsernameNoLetters();
        void displayInvalidUsernameSpecialCharacters();
        void displayInvalidUsernameSpace();
        void displayPhoneNumberIsNotACricketNumber();
        void displayAccountAlreadyExistsError();
        void displayDuplicateUsernameError();
        void displayConnectivityIssueError();
        void displayAccountCanceledError();
        void displayAccountAwaitingActivationError();
        void removeUsernameError();
        void removePhoneNumberError();
        void displayAmazonCustomerError();
        void enableContinueBtn(boolean enabled);
        void launchAccountCreationResponse(String response);
    }

    /**
     * In the presenter shown, both validate methods also report through the View's display and
     * remove methods, so calling them changes what the view shows as well as returning a result.
     */
    interface Actions extends BaseContract.Actions {
        void selfRegister(String ctn, String username);
        Boolean validatePhoneNumber(String phoneNumber);
        Boolean validateUsername(String username);
    }
}
