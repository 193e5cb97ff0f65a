/*
 * Immutable holder for one CSRF token string, fixed at construction.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class JwtToken {
    private final String csrfToken;

    public JwtToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public String getCsrfToken() {
        return csrfToken;
    }
}
