/*
 * Immutable record of a service taken off a line: instance count, integer amount, service id, a
 * stackable flag, a future-dated indicator, a sequence number and an activity date kept as a
 * string. Values are fixed in the constructor and returned unchanged by the getters.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class RemovedService {
	private final int amount;
	private final String activityDate;
	private final int numberOfInstances;
	private final String serviceId;
	private final boolean isStackable;
	private final String futureDatedInd;
	private final String sequenceNumber;

	/**
	 * Argument order differs from field order, starting with the instance count before the amount;
	 * both are ints, so swapping those two compiles silently.
	 */
	public RemovedService(int numberOfInstances,
			int amount, String serviceId, boolean isStackable,
			String futureDatedInd, String sequenceNumber, String activityDate) {
		this.numberOfInstances = numberOfInstances;
		this.amount = amount;
		this.serviceId = serviceId;
		this.isStackable = isStackable;
		this.futureDatedInd = futureDatedInd;
		this.sequenceNumber = sequenceNumber;
		this.activityDate = activityDate;
	}

	public String getActivityDate() {
		return activityDate;
	}

	public int getAmount() {
		return amount;
	}

	public String getFutureDatedInd() {
		return futureDatedInd;
	}

	public int getNumberOfInstances() {
		return numberOfInstances;
	}

	public String getSequenceNumber() {
		return sequenceNumber;
	}

	public String getServiceId() {
		return serviceId;
	}

	public boolean isStackable() {
		return isStackable;
	}
}
