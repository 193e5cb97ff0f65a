/*
 * Defines what the auto pay landing screen and its presenter may ask of each other. View lists
 * what the presenter pushes to the screen: status, card details, discount, errors, navigation and
 * spoken-text messages. Actions lists what the screen may ask the presenter to compute or start.
 */
package com.cyvivik.acctmgt.settings.autopay.landing;

import android.content.Context;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.util.CardType;

public interface AutoPayLandingContract extends BaseContract {
    interface View extends BaseContract.View {
        void launchHowAutoPayWorksActivity(String monthlyCharge, String billCycleDate);
        void updateAutoPayStatusLabel(boolean autoPayActive);
        void updateAutoPayStatusSwitch(boolean autoPayActive);
        void addMonthlyTotalToText(String totalMRC);
        void displayCorrectSection(Boolean autoPayOn);
        void displayCCImage(CardType cardType);
        void displayCCFourDigits(String fourDigits);
        void displayNameOnCard(String cardName);
        void displayExpirationDate(String expirationDate);
        void enableAutoPaySwitch(boolean enable);
        void displayAutoPayDiscount(boolean displayDiscount);
        void displayGetAutoPayDetailsError();
        void startTurnOffConfirmActivity();
        void startTurnOffTermsActivity();
        void setCardCATOMsg(String msg);
        void setAutoPayStatusCATOMsg(String msg);
        /**
         * The presenter sets this flag to false before it sets the switch and sections from code
         * in populateView, and sets it back to true once it is done.
         */
        boolean isExecuteAutoPayAction();
        void setExecuteAutoPayAction(boolean executeAutoPayAction);
        /**
         * Gives the presenter a Context so it can read string resources while building messages.
         */
        Context getAppContext();
    }

    interface Actions extends BaseContract.Actions {
        boolean userNeedsPinAuth();
        void createHowAutoPayModal();
        String generateCardCATOMsg(String cardNumber, String cardName, String expDate, CardType cardType);
        String generateAutoPayStatusCATOMsg(boolean autoPayActive);
    }
}
