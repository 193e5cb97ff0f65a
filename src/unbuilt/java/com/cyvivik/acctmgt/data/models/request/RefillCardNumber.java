/*
 * Pairs a session token with a pin card number. Both fields are final and are set once by the
 * constructor, exactly as passed.
 */
package com.cyvivik.acctmgt.data.models.request;

public class RefillCardNumber {
    public final String sessionToken;

    public final String pinCardNumber;

    public RefillCardNumber(String sessionToken, String pinCardNumber) {
        this.sessionToken = sessionToken;
        this.pinCardNumber = pinCardNumber;
    }

    public String getPinCardNumber() {
        return pinCardNumber;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
