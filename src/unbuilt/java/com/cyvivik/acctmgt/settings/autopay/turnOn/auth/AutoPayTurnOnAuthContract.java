/*
 * Declares the two sides of the auto-pay authorisation screen: actions the presenter offers, and
 * callbacks the presenter drives on the view.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOn.auth;

import android.content.Context;

public interface AutoPayTurnOnAuthContract {

    interface Actions {
        void createAutomaticPayment();
        void setUpCATOMsgs();
    }

    interface View {
        void startAutoPayTurnOnConfirmActivity();
        void displayCreateAutomaticPaymentError();
        void displayConnectivityError();
        Context getAppContext();
        void setCATOTitleMsg(String message);
        void moveFocusOnTitle();
    }
}
