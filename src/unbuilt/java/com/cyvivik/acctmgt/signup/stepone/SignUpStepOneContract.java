/*
 * Defines the two sides of sign-up step one: View, the screen callbacks that move to step two or
 * show and clear errors, and Actions, the inputs the screen passes to its presenter.
 */
package com.cyvivik.acctmgt.signup.stepone;

import com.cyvivik.acctmgt.base.BaseContract;

/**
 * Sign Up Step One Contractual information
 */
public interface SignUpStepOneContract extends BaseContract {
    interface View extends BaseContract.View {
        void launchStepTwo();

        void displayPhoneNumberBlankError();

        void displayInvalidPhoneNumber();

        void displayUsernameBlankError();

        void displayInvalidUsername();

        void displayPhoneNumberIsNotACricketNumber();

        void removePhoneNumberError();

        void removeUsernameError();

        void displayAccountAlreadyExistsError();

        void displayDuplicateUsernameError();

        void displayConnectivityIssueError();

        void displayAccountCanceledError();

        void displayAccountAwaitingActivationError();
    }

    interface Actions extends BaseContract.Actions {
        /**
         * The fragment calls both validate methods first, and calls selfRegister only when both
         * return true.
         */
        void selfRegister(String phoneNumber, String username);

        Boolean validatePhoneNumber(String phoneNumber);

        Boolean validateUsername(String username);
    }

}
