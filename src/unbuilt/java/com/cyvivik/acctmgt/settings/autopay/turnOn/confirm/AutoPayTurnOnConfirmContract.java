/*
 * Declares the calls between the autopay confirmation screen and its presenter. View lists the
 * display and navigation calls the presenter makes for dates, card details, CATO messages and
 * focus. Actions adds, on top of the base actions, building the card CATO message and setting up
 * the CATO title.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOn.confirm;

import android.content.Context;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.util.CardType;

public interface AutoPayTurnOnConfirmContract extends BaseContract {

    interface View extends BaseContract.View {
        void displayAutoPaymentDate(String date);

        void displayFirstDeductionDate(String date);

        void setCardCATOMsg(String msg);

        void removeFirstDeductionDate();

        void displayCCTypeAndFourDigits(String cardNumber);

        void displayNameOnCard(String name);

        void displayCCImage(CardType cardType);

        void displayExpirationDate(String date);

        void displayAutoPayDeductionNote(String name);

        void startSettingsActivity();

        void startHomeActivity();

        void setCATOTitleMsg(String message);

        void moveFocusOnTitle();

        /**
         * Lets the presenter read string resources through the view instead of holding an Android
         * context of its own.
         */
        Context getAppContext();
    }

    interface Actions extends BaseContract.Actions {
        String generateCardCATOMsg(String cardNumber, String cardName, String expDate, CardType cardType);

        void setUpCATOMsgs();
    }
}
