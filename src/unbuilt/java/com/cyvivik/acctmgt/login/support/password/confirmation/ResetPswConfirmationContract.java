/*
 * Pairs the login action that the presenter implements with the navigation, error and context
 * callbacks the confirmation screen must provide.
 */
package com.cyvivik.acctmgt.login.support.password.confirmation;

import android.content.Context;

public interface ResetPswConfirmationContract {
    interface Actions {
        void login(String username, String password);

    }

    interface View {
        void startHomeScreenActivity();

        void displayConnectivityError();

        Context getAppContext();

        void startTour();

    }
}
