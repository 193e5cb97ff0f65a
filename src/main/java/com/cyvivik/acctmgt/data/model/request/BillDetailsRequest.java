/*
 * Immutable request pairing a session token with a phone number, which the constructor runs
 * through AuthServiceImpl.sanitizePhoneNumber before getCtn can return it.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class BillDetailsRequest {

    private final String sessionToken;
    private final String ctn;

    public BillDetailsRequest(String sessionToken, String ctn) {
        this.sessionToken = sessionToken;
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
    }

    public String getCtn() {
        return ctn;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
