/*
 * Pairs a session token with a ctn sanitized through AuthServiceImpl.sanitizePhoneNumber. The
 * constructor takes the session first, and the accessors have no get prefix.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class PhoneNumberUsage {
    public String ctn;
    public String sessionToken;

    public PhoneNumberUsage(String session, String ctn) {
        this.sessionToken = session;
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
    }

    public String ctn() {
        return ctn;
    }

    public String sessionToken() {
        return sessionToken;
    }
}
