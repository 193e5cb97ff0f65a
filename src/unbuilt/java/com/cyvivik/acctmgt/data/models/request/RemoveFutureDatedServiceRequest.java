/*
 * Carries a session token, a ctn and a list of RemoveFutureDatedService entries, all stored as
 * given. Unlike RemoveServiceRequest, this type does not pass the ctn through sanitizePhoneNumber.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.models.request.util.RemoveFutureDatedService;

import java.util.List;

public class RemoveFutureDatedServiceRequest {

    public String sessionToken;
    public String ctn;
    public List<RemoveFutureDatedService> removedServices;

    public RemoveFutureDatedServiceRequest(String sessionToken, String ctn, List<RemoveFutureDatedService> removedServices) {
        this.sessionToken = sessionToken;
        this.ctn = ctn;
        this.removedServices = removedServices;
    }

    public String getCtn() {
        return ctn;
    }

    /**
     * The getter's name differs from the field it returns, which is removedServices.
     */
    public List<RemoveFutureDatedService> getRemoveFutureDatedServices() {
        return removedServices;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
