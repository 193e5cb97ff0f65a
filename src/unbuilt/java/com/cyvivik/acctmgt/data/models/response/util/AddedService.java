/*
 * Carries one added service entry: an instance count, an integer amount, a service id, a stackable
 * flag and three string fields. The constructor sets them all, but the fields stay public and
 * writable.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class AddedService {
    public int numberOfInstances;
    public int amount;
    public String serviceId;
    /**
     * The getter isStackable() shares this field's name; Java keeps fields and methods in separate
     * namespaces, so both compile.
     */
    public boolean isStackable;
    /**
     * Kept as a raw String rather than a boolean, so callers must compare its text themselves.
     */
    public String futureDatedInd;
    public String sequenceNumber;
    public String activityDate;


    public AddedService(int numberOfInstances, int amount, String serviceId, boolean isStackable,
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
