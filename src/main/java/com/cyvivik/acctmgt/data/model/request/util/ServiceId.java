/*
 * Immutable holder for a single service id, taken directly from the constructor argument.
 */
package com.cyvivik.acctmgt.data.model.request.util;

public class ServiceId {
    private final String serviceId;

    public ServiceId(String service) {
        this.serviceId = service;
    }

    public String getServiceId() {
        return serviceId;
    }
}
