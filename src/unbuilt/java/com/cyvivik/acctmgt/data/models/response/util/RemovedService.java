/*
 * Describes one service removal: instance count, int amount, service id and stackable flag, plus
 * text fields for the future-dated marker, sequence number and activity date. All values come from
 * the constructor and are exposed only through getters.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class RemovedService {
    public int     numberOfInstances;
    /**
     * Amount is an int here while Service keeps a float, so converting between the two needs an
     * explicit cast or rounding choice.
     */
    public int     amount;
    public String  serviceId;
    public boolean isStackable;
    public String  futureDatedInd;
    public String  sequenceNumber;
    public String  activityDate;

    public RemovedService(int numberOfInstances, int amount, String serviceId, boolean isStackable,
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
