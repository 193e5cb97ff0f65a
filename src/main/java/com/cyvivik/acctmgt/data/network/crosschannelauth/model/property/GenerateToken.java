/*
 * Immutable holder for a single token string, returned unchanged by getToken.
 */
package com.cyvivik.acctmgt.data.network.crosschannelauth.model.property;

public class GenerateToken {
    private final String token;

    public GenerateToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
