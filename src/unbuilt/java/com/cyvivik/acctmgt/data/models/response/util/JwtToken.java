/*
 * Holds one immutable CSRF token string, set by the constructor.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class JwtToken {

    public final String csrfToken;

    public JwtToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public String getCsrfToken() {
        return csrfToken;
    }

}
