/*
 * Immutable set of referral figures: a credit amount, a limit on that credit, a referral limit and
 * a count of active days for the referee. All four are kept as the strings given; nothing here
 * parses or checks them, so callers parse before any arithmetic.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class ReferAFriendAmountsProperty {
	private final String creditAmount;
	private final String creditAmountLimit;
	private final String referralLimit;
	private final String refereeActiveDays;

	public ReferAFriendAmountsProperty(String creditAmount,
			String creditAmountLimit, String referralLimit,
			String refereeActiveDays) {
		this.creditAmount = creditAmount;
		this.creditAmountLimit = creditAmountLimit;
		this.referralLimit = referralLimit;
		this.refereeActiveDays = refereeActiveDays;
	}

	public String getCreditAmount() {
		return creditAmount;
	}

	public String getCreditAmountLimit() {
		return creditAmountLimit;
	}

	public String getRefereeActiveDays() {
		return refereeActiveDays;
	}

	public String getReferralLimit() {
		return referralLimit;
	}
}
