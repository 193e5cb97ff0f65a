/*
 * Declares the two sides of the turn-off-autopay confirmation screen. The View shows the stored
 * card's details, a summary message and a delete error. The Actions side issues the delete request
 * and builds that summary string.
 */
package com.cyvivik.acctmgt.settings.autopay.turnOff.confirm;

import android.content.Context;

import com.cyvivik.acctmgt.base.BaseContract;
import com.cyvivik.acctmgt.util.CardType;

public interface AutoPayTurnOffConfirmContract extends BaseContract {

    interface View extends BaseContract.View {

        void displayCCTypeAndFourDigits(String ccTypeAndFourDigits);

        void displayNameOnCard(String nameOnCard);

        void displayExpirationDate(String expirationDate);

        void displayCCImage(CardType cardType);

        void setCardCATOMsg(String cardMsg);

        void displayDeleteAutoPayError();

        Context getAppContext();

        void finish();

    }

    interface Actions extends BaseContract.Actions {

        void turnOffAutoPay();

        /**
         * The expiration date is inserted into the message exactly as given, so callers pass the
         * already formatted display value.
         */
        String generateCardCATOMsg(String ccNumber, String nameOnCard, String expirationDate,
                                   CardType cardType);
    }
}
