/*
 * Wraps one session token, read through an accessor named after the field.
 */
package com.cyvivik.acctmgt.data.models.request;

public class SessionToken {
    public String sessionToken;

    public SessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String sessionToken() {
        return sessionToken;
    }
}
