/*
 * Declares the refill confirmation screen's contract: the view navigates home or to the payments
 * landing screen, and the actions expose confirmation details as display strings.
 */
package com.cyvivik.acctmgt.pay.refill.confirmation;

import com.cyvivik.acctmgt.base.BaseContract;

public interface PaymentsRefillConfirmationContract extends BaseContract {

	interface View extends BaseContract.View {
		void startHomeActivity();

		void startPaymentsLandingActivity();
	}

	interface Actions extends BaseContract.Actions {
		String getConfirmationNumber();
		String getAmountDue();
		String getAmountPaid();
		String getRefillCardNumber();
		String getRefillCardAmount();
		String getPaymentDate();
	}
}
