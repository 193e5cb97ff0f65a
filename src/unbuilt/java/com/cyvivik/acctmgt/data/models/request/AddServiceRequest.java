/*
 * Carries the services added to one line. The constructor passes the ctn through
 * AuthServiceImpl.sanitizePhoneNumber, so getCtn returns that processed value rather than the
 * caller's raw text. The services list keeps the same reference the caller passed.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.models.request.util.AddServiceId;
import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

import java.util.List;

public class AddServiceRequest {
    public List<AddServiceId> addedServices;
    public String ctn;
    public String sessionToken;

    public AddServiceRequest(String sessionToken, String ctn, List<AddServiceId> addedServices) {
        this.sessionToken = sessionToken;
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
