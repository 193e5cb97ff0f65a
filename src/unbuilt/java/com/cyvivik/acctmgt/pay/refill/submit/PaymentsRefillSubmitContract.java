/*
 * Declares the refill submit screen's contract: the presenter loads card details and submits the
 * payment, and the view shows the card text, an error or the confirmation screen.
 */
package com.cyvivik.acctmgt.pay.refill.submit;

import com.cyvivik.acctmgt.base.BaseContract;

public interface PaymentsRefillSubmitContract extends BaseContract {

	interface View extends BaseContract.View {
		void displayCardDescription(String cardDescription);
		void displayCardValue(String cardValue);
		void displaySubmitError();
		void startConfirmationActivity();
	}


	interface Actions extends BaseContract.Actions {
		void getCardInformation();
		void submitPayment();
	}

}
