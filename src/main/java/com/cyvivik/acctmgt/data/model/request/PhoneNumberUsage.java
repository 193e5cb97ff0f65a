/*
 * Pairs a session token with a phone number; the number goes through
 * AuthServiceImpl.sanitizePhoneNumber in the constructor, and both are read through record-style
 * accessors.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class PhoneNumberUsage {
    String ctn;
    String sessionToken;

    public PhoneNumberUsage(String sessionToken, String ctn) {
        this.sessionToken = sessionToken;
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
    }

    public String ctn() {
        return this.ctn;
    }

    public String sessionToken() {
        return this.sessionToken;
    }
}
