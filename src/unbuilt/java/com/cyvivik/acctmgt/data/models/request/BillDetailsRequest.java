/*
 * Immutable bill lookup request. The ctn passes through AuthServiceImpl.sanitizePhoneNumber once
 * in the constructor and is then fixed by its final field.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class BillDetailsRequest {
    public final String sessionToken;
    public final String ctn;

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
