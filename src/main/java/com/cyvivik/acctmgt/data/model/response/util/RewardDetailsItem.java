/*
 * Immutable reward entry: an actor string, days left to payout and a status. The status field is
 * named Status, the same as its type, so the type is written out with its full package name.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class RewardDetailsItem {

	private final String actor;
	private final int daysLeftToPayout;
	private final com.cyvivik.acctmgt.data.model.response.Status Status;

	public RewardDetailsItem(String actor, int daysLeftToPayout,
			com.cyvivik.acctmgt.data.model.response.Status status) {
		this.actor = actor;
		this.daysLeftToPayout = daysLeftToPayout;
		Status = status;
	}

	public String getActor() {
		return actor;
	}

	public int getDaysLeftToPayout() {
		return daysLeftToPayout;
	}

	public com.cyvivik.acctmgt.data.model.response.Status getStatus() {
		return Status;
	}
}
