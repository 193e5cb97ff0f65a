/*
 * Carries a session token, a ctn and the list of services to remove. The ctn is passed through
 * AuthServiceImpl.sanitizePhoneNumber once at construction, so getCtn returns that method's result
 * rather than the raw input.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.model.request.util.ServiceId;
import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

import java.util.List;

public class RemoveServiceRequest {
    private final String sessionToken;
    private final String ctn;
    private final List<ServiceId> removedServices;

    public RemoveServiceRequest(String sessionToken, String ctn, List<ServiceId> removedServices) {
        this.sessionToken = sessionToken;
        // Runs inside the constructor, so if that method throws, the request is never built.
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        this.removedServices = removedServices;
    }

    public String getCtn() {
        return ctn;
    }

    public List<ServiceId> getRemovedServices() {
        return removedServices;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
