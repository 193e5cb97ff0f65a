/*
 * Immutable pair of a session token and an on/off flag for PIN security; the flag is read through
 * getPinSecurityOn.
 */
package com.cyvivik.acctmgt.data.models.request;

public class PinSecurity {
    public final String sessionToken;
    public final boolean pinSecurityOn;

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
