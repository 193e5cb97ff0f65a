package com.cyvivik.acctmgt.data.network.firebasepushnotifications.model;

/**
 * Request body that registers the device's push notification token.
 */
public class TokenCollectorRequest {

    private final String token;

    public TokenCollectorRequest(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
