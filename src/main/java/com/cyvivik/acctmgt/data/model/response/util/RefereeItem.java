/*
 * Immutable entry for one referee: a billing account number, a count of days left to payout, and a
 * status of the response package's Status type. The constructor takes these in reverse order, with
 * status first and the account number last.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import com.cyvivik.acctmgt.data.model.response.Status;

public class RefereeItem {

	private final String billingAccountNumber;
	private final int daysLeftToPayout;
	private final Status status;

	public RefereeItem(Status status, int daysLeftToPayout, String billingAccountNumber) {
		this.status = status;
		this.daysLeftToPayout = daysLeftToPayout;
		this.billingAccountNumber = billingAccountNumber;
	}

	public String getBillingAccountNumber() {
		return billingAccountNumber;
	}

	public int getDaysLeftToPayout() {
		return daysLeftToPayout;
	}

	public Status getStatus() {
		return status;
	}
}
