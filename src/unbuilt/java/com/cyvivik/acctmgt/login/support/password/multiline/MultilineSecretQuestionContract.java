/*
 * Defines the screen's two sides: View calls the presenter makes to show the question, errors and
 * navigation, and Actions the screen calls to fetch a question for a number and check an answer.
 */
package com.cyvivik.acctmgt.login.support.password.multiline;

import android.content.Context;

public interface MultilineSecretQuestionContract {

    String USER_NAME = "username";
    String RECAPTCHA_TOKEN = "recaptchaToken";

    interface View {
        void setSecretQuestion(String secretQuestion);

        void startCreateNewPswActivity();

        void startAssistanceWebPage();

        void showAssitanceLink(boolean show);

        void displayGetSecurityQuestionError();

        void displayConnectivityError();

        void displayBlankAnswerError();

        void removeSecurityQuestionAnswerError();

        void displayIncorrectSecurityQuestionAnswerError();

        Context getAppContext();
    }

    interface Actions {
        void getSecurityQuestion(String ctn);

        void validateSecurityQuestion(String answer);
    }
}
