/*
 * Wraps one service id string, which the constructor sets and the getter returns.
 */
package com.cyvivik.acctmgt.data.models.request.util;

public class ServiceId {

    public String serviceId;

    public ServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceId() {
        return serviceId;
    }
}
