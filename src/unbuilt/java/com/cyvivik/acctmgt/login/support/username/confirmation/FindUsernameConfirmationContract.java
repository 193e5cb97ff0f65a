/*
 * Holds the constants and the view contract for the screen that reports the result of a username
 * lookup. The presenter drives the View methods and compares its error code with NO_ACCOUNT_FOUND.
 */
package com.cyvivik.acctmgt.login.support.username.confirmation;

import android.content.Context;

public class FindUsernameConfirmationContract {

    public static String ERROR_CODE = "errorCode";
    public static String HAS_BEEN_FOUND = "hasBeenFound";
    /**
     * Only this code selects the not-found layout in populateView; NO_ERROR and any other code
     * leave the view untouched.
     */
    public static int NO_ACCOUNT_FOUND = 1029;
    public static int NO_ERROR = -1;

    interface View {
        Context getAppContext();
        void setHeader(String header);
        void setContent(String content);
        void configureUsrnameFoundSection();
        void configureUsrnameNotFoundSection();
        void startCreateAccountActivity();
        void startResetPasswordActivity();
        void startFindUsrnameActivity();
        void launchLoginActivity();
        void enableUsrnameFoundSection(boolean isEnabled);
        void enableUsrnameNotFoundSection(boolean isEnabled);
    }

    interface Actions {

    }
}
