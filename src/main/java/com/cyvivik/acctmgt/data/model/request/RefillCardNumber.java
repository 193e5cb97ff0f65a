/*
 * Immutable pair of a session token and a pin card number, both stored unchanged as strings and
 * read through getters.
 */
package com.cyvivik.acctmgt.data.model.request;

public class RefillCardNumber {
    private final String sessionToken;
    private final String pinCardNumber;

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
