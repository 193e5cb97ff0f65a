/*
 * Declares the two sides of the find-username screen: View lists the screen callbacks the
 * presenter drives, and Actions lists the requests the screen sends to the presenter.
 */
package com.cyvivik.acctmgt.login.support.username;

import android.content.Context;

public interface FindUsernameContract {
    interface View {

        void startFindUsrConfirmationActivity(boolean isSuccessful, int errorCode);

        void showInvalidPhoneNumPopUp();

        void displayGeneralConnectionError();

        Context getAppContext();

        void reloadWebView();
    }

    interface Actions {

        void findUsername(String ctn, String accessKey);

        void configureMockDataFindUsername(String ctn);
    }
}
