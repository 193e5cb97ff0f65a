/*
 * Immutable wrapper around a single service id string, set once by the constructor.
 */
package com.cyvivik.acctmgt.data.model.request.util;

public class NewPricePlan {

    private final String serviceId;

    public NewPricePlan(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceId() {
        return serviceId;
    }

}
