/*
 * Request for a line's plans and services. The constructor's ssoToken fills sessionToken, and the
 * ctn passes through AuthServiceImpl.sanitizePhoneNumber.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class PlansAndServicesRequest {
    public String ctn;
    public String sessionToken;

    public PlansAndServicesRequest(String ssoToken, String ctn) {
        this.sessionToken = ssoToken;
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
    }

    public String getCtn() {
        return ctn;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Stores the new value exactly as given, without the constructor's sanitizing step.
     */
    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
