/*
 * Declares the reset-password screen contract: View lists the navigation, reload, link, error and
 * notice calls the presenter may make on the screen, Actions lists the requests the screen may
 * send to the presenter, and the constants name shared keys.
 */
package com.cyvivik.acctmgt.login.support.password;

import android.content.Context;

/**
 * Defines the agreement between the view and the presenter
 */

public interface ResetPswContract {

    interface View {

        Context getAppContext();

        void startUsernameSupportActivity();

        void startMultilineSecretQuestionActivity();

        void startCreateNewPswActivity();

        void displayInvalidUsernameError();

        void displayForgotPasswordNotSuccessful();

        void reloadWebView();

        void mobileLinkProcess(String url);

        void displayEmptyMultilineError();

        void showInvalidPhoneNumPopUp();

        void displayGeneralConnectionError();

        void showTemporaryPswSentNotification();
    }

    interface Actions {

        void processGetTemporaryPsw(String phoneNumber, String userName, String token);

        void configureMockDataFindUsername(String phoneNumber);
    }

    /**
     * ResetPswPresenter stores the entered username in the temporary data repository under this
     * key before it requests a temporary password.
     */
    String USER_NAME = "username";
    String TEMP_PASSWORD = "tempPassword";
    String NEW_PSW = "newPsw";
    String RECAPTCHA_TOKEN = "recaptchaToken";
}
