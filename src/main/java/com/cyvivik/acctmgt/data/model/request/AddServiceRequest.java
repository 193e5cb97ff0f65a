/*
 * Immutable request that pairs a session token and a phone number with a list of services to add,
 * read back through getters.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.model.request.util.AddServiceId;
import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

import java.util.List;

public class AddServiceRequest {

    private final List<AddServiceId> addedServices;
    private final String ctn;
    private final String sessionToken;

    public AddServiceRequest(String sessionToken, String ctn, List<AddServiceId> addedServices) {
        this.sessionToken = sessionToken;
        // The stored ctn is the result of AuthServiceImpl.sanitizePhoneNumber, so getCtn returns
        // that form rather than the raw argument.
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        this.addedServices = addedServices;
    }

    public List<AddServiceId> getAddedServices() {
        return addedServices;
    }

    public String getCtn() {
        return ctn;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
