/*
 * Immutable pair of a service id and a future-dated indicator string, both set once in the
 * constructor and read through getters.
 */
package com.cyvivik.acctmgt.data.model.request.util;

public class RemoveFutureDatedService {
    private final String serviceId;
    private final String futureDatedInd;

    public RemoveFutureDatedService(String serviceId, String futureDatedInd) {
        this.serviceId = serviceId;
        this.futureDatedInd = futureDatedInd;
    }

    public String getFutureDatedInd() {
        return futureDatedInd;
    }

    public String getServiceId() {
        return serviceId;
    }
}
