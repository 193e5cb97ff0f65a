/*
 * Pairs a session token with an email address, both final. UpdatePromotionalDetailsRequest extends
 * this class to add a marketing preference.
 */
package com.cyvivik.acctmgt.data.model.request;

public class UpdateEmailRequest {
    private final String sessionToken;
    private final String email;

    public UpdateEmailRequest(String sessionToken, String email) {
        this.sessionToken = sessionToken;
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getSessionToken() {
        return sessionToken;
    }

}
