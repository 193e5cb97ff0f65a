/*
 * Wraps a single service id that the constructor sets and the getter reads.
 */
package com.cyvivik.acctmgt.data.models.request.util;

public class NewPricePlan {

    public String serviceId;

    public NewPricePlan(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceId() {
        return serviceId;
    }
}
