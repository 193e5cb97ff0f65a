/*
 * Pairs a service id with a future-dated indicator; both strings are set only through the
 * constructor and read back by two getters.
 */
package com.cyvivik.acctmgt.data.models.request.util;

public class RemoveFutureDatedService {

    public String serviceId;
    public String futureDatedInd;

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
