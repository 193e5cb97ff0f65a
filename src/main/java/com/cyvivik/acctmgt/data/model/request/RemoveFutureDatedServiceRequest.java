/*
 * Carries a session token, a ctn and a list of future-dated services to remove. All three are
 * fixed at construction and read back through getters, with the ctn kept exactly as passed in.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.model.request.util.RemoveFutureDatedService;

import java.util.List;

public class RemoveFutureDatedServiceRequest {
    private final String sessionToken;
    private final String ctn;
    private final List<RemoveFutureDatedService> removedServices;

    public RemoveFutureDatedServiceRequest(String sessionToken, String ctn, List<RemoveFutureDatedService> removedServices) {
        this.sessionToken = sessionToken;
        this.ctn = ctn;
        this.removedServices = removedServices;
    }

    public String getCtn() {
        return ctn;
    }

    /**
     * Returns the same list reference the constructor received, so later changes the caller makes
     * to that list show through here.
     */
    public List<RemoveFutureDatedService> getRemoveFutureDatedServices() {
        return removedServices;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
