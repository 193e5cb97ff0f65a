/*
 * Wraps one session token string, read through the record-style accessor sessionToken().
 */
package com.cyvivik.acctmgt.data.model.request;

public class SessionToken {

    String sessionToken;

    public SessionToken(String token) {
        this.sessionToken = token;
    }

    public String sessionToken() {
        return sessionToken;
    }
}
