/*
 * Immutable pair of a session token and a pin string, set once in the constructor and read through
 * getters.
 */
package com.cyvivik.acctmgt.data.model.request;

public class Pin {
    private final String sessionToken;
    private final String pin;

    public Pin(String sessionToken, String pin) {
        this.sessionToken = sessionToken;
        this.pin = pin;
    }

    public String getPin() {
        return pin;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
