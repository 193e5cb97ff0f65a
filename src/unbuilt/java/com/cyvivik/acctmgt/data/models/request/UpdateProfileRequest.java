/*
 * Carries a session token, an email and a preferred language indicator for a profile update. All
 * three are stored as given in public non-final fields, which the getters simply return.
 */
package com.cyvivik.acctmgt.data.models.request;

public class UpdateProfileRequest {
    public String sessionToken;
    public String email;
    public String prefLangInd;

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
