package com.cyvivik.acctmgt.forgot.steptwo;

import com.cyvivik.acctmgt.base.BaseContract;

/**
 * This contract defines the interface between the step two View class and corresponding presenter
 */

public interface ForgotCredentialsStepTwoContract extends BaseContract {

    /**
     * Calls the step two view makes on its presenter.
     */
    interface Actions extends BaseContract.Actions{

        /**
         * Populates the security question for the user given their phone number.
         */
        void populateSecurityQuestion();

        /**
         * Populates the phone number of the user
         */
        void populatePhoneNumber();

        /**
         * Validates the security question answer for the user given their phone number and the security question
         *
         * @param securityQuestionAnswer The security question answer to validate
         */
        void validateSecurityQuestion(String securityQuestionAnswer);

        /**
         * Local check run before the remote validation. The fragment uses the result directly in
         * an if, so a null return would throw when unboxed.
         */
        Boolean validateSecurityQuestionAnswer(String securityQuestionAnswer);
    }

    /**
     * Callbacks the step two presenter makes on its view.
     */
    interface View extends BaseContract.View{
        /**
         * Launch step three of the forgot credentials flow
         */
        void launchStepThree();

        /**
         * Displays error if validate security question api
         * call fails
         */
        void displayValidateSecurityQuestionError();

        /**
         * Displays error if there are too many unsuccessful
         * attempts to validate the security question
         */
        void displayTooManyTriesError();

        /**
         * Displays general error message
         */
        void displayGeneralSystemFailureError();

        /**
         * Displays error if user enters incorrect answer
         * for security question
         */
        void displayIncorrectSecurityQuestionAnswerError();

        /**
         * The fragment shows this as an error on the answer field, not as a page error.
         */
        void displayBlankAnswerError();

        /**
         * Also shown on the answer field, like the blank, tentative and cancelled errors.
         */
        void displayInvalidCtnError ();

        void displayAccountTentativeError();

        void displayCancelledError();

        /**
         * Displays the security question
         * @param securityQuestion The security question
         */
        void displaySecurityQuestion(String securityQuestion);

        /**
         * Displays the phone number
         * @param phoneNumber The phone number
         */
        void displayPhoneNumber(String phoneNumber);

        /**
         * removes error from security question answer field
         */
        void removeSecurityQuestionAnswerError();
    }
}
