/*
 * Immutable holder pairing a CSRF token with a username, both fixed at construction and read back
 * through getters.
 */
package com.cyvivik.acctmgt.data.network.onlineauthentication.model;

public class AppLoginResponse {
    private final String csrfToken;
    private final String username;

    public AppLoginResponse(String csrfToken, String username) {
        this.csrfToken = csrfToken;
        this.username = username;
    }

    public String getCsrfToken() {
        return csrfToken;
    }

    public String getUsername() {
        return username;
    }
}
