/*
 * Mutable holder of a session token and a phone number; the constructor normalises the number
 * through AuthServiceImpl.sanitizePhoneNumber.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class PlansAndServicesRequest {

    private String sessionToken;
    private String ctn;

    public PlansAndServicesRequest(String sessionToken, String ctn) {
        this.sessionToken = sessionToken;
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
    }

    public String getCtn() {
        return ctn;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Stores the argument directly, skipping the normalisation the constructor applies.
     */
    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
