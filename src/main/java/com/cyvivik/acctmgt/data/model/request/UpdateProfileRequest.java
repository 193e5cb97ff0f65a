/*
 * Carries a session token, an email and a prefLangInd value for a profile update, each final and
 * returned unchanged by its getter.
 */
package com.cyvivik.acctmgt.data.model.request;

public class UpdateProfileRequest {

    private final String sessionToken;
    private final String email;
    private final String prefLangInd;

    /**
     * Nothing is validated here, so null or empty arguments are kept as they are.
     */
    public UpdateProfileRequest(String sessionToken, String email, String prefLangInd) {
        this.sessionToken = sessionToken;
        this.email = email;
        this.prefLangInd = prefLangInd;
    }

    public String getEmail() {
        return email;
    }

    public String getPrefLangInd() {
        return prefLangInd;
    }

    public String getSessionToken() {
        return sessionToken;
    }

}
