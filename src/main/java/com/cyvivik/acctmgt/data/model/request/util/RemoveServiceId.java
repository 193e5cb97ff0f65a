/*
 * Immutable wrapper for one service id string, set at construction and read through its getter.
 */
package com.cyvivik.acctmgt.data.model.request.util;

public class RemoveServiceId {
    private final String serviceId;

    public RemoveServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceId() {
        return serviceId;
    }
}
