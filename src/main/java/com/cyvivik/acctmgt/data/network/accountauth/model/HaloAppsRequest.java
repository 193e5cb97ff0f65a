/*
 * Immutable request body holding one access token, set once in the constructor and read back
 * through its getter.
 */
package com.cyvivik.acctmgt.data.network.accountauth.model;

/**
 * Request body carrying an access token.
 */

public class HaloAppsRequest {

    private final String accessToken;

    public HaloAppsRequest(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return this.accessToken;
    }
}
