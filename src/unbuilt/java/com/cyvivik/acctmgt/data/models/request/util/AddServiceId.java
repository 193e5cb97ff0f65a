/*
 * Holds a service id, an instance count and a future-dated indicator, all fixed by the constructor
 * and read through getters.
 */
package com.cyvivik.acctmgt.data.models.request.util;

public class AddServiceId {

    public String serviceId;
    /**
     * Not range-checked, so a zero or negative count is stored as given.
     */
    public int numberOfInstances;
    public String futureDatedInd;

    public AddServiceId(String serviceId, int numberOfInstances, String futureDatedInd) {
        this.serviceId = serviceId;
        this.numberOfInstances = numberOfInstances;
        this.futureDatedInd = futureDatedInd;
    }

    public String getFutureDatedInd() {
        return futureDatedInd;
    }

    public int getNumberOfInstances() {
        return numberOfInstances;
    }

    public String getServiceId() {
        return serviceId;
    }
}
