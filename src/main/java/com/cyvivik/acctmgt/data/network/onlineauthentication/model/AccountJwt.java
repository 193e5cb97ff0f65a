/*
 * Holds the CSRF token, username and masked CTN list that a JwtResponse carries as its data; all
 * three fields are final.
 */
package com.cyvivik.acctmgt.data.network.onlineauthentication.model;

import java.util.List;

public class AccountJwt {
    private final List<String> maskedCtns;
    private final String csrfToken;
    private final String username;

    /**
     * The list is stored as passed, not copied, so later changes the caller makes to it show
     * through getMaskedCtns.
     */
    public AccountJwt(String csrfToken, String username, List<String> maskedCtns) {
        this.csrfToken = csrfToken;
        this.username = username;
        this.maskedCtns = maskedCtns;
    }

    public String getCsrfToken() {
        return csrfToken;
    }

    public List<String> getMaskedCtns() {
        return maskedCtns;
    }

    public String getUsername() {
        return username;
    }
}
