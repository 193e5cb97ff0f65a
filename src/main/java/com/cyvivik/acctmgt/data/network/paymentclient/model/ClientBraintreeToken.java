/*
 * Immutable holder for the token string that ClientBraintreeTokenResponse carries as its data; it
 * may be null.
 */
package com.cyvivik.acctmgt.data.network.paymentclient.model;

/**
 * Bean for a ClientBraintreeTokenResponse
 */
public class ClientBraintreeToken {
    private final String token;

    public ClientBraintreeToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
