/*
 * Immutable pair of a session token and a boolean pin-security flag; the flag is read through
 * getPinSecurityOn rather than an is-prefixed getter.
 */
package com.cyvivik.acctmgt.data.model.request;

public class PinSecurity {
    private final String sessionToken;
    private final boolean pinSecurityOn;

    public PinSecurity(String sessionToken, boolean pinSecurityOn) {
        this.sessionToken = sessionToken;
        this.pinSecurityOn = pinSecurityOn;
    }

    public boolean getPinSecurityOn() {
        return pinSecurityOn;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
