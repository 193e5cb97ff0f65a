/*
 * Request to remove a list of services from one ctn under a session token.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.models.request.util.ServiceId;
import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

import java.util.List;

public class RemoveServiceRequest {
    public String sessionToken;
    public String ctn;

    public List<ServiceId> removedServices;

    public RemoveServiceRequest(String sessionToken, String ctn, List<ServiceId> removedServices) {
        this.sessionToken = sessionToken;
        // The ctn passes through AuthServiceImpl.sanitizePhoneNumber before it is stored, so
        // getCtn returns the sanitized form rather than the raw argument. The token and the list
        // are kept as given.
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
