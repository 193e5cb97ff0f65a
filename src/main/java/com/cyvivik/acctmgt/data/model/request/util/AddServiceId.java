/*
 * Immutable value object that the constructor fills once with a service id, an instance count and
 * a future-dated indicator string. There are no setters, so any change requires a new instance.
 */
package com.cyvivik.acctmgt.data.model.request.util;

public class AddServiceId {

    private final String futureDatedInd;

    private final int numberOfInstances;

    private final String serviceId;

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
