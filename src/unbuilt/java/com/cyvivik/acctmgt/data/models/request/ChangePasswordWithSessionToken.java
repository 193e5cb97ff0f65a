/*
 * Immutable request pairing a session token with a username, the old and new passwords and an app
 * id. Every field is final and set once in the constructor. None is checked or transformed, so the
 * new password reaches callers exactly as given, and unlike the ctn-based requests nothing here is
 * sanitized.
 */
package com.cyvivik.acctmgt.data.models.request;

public class ChangePasswordWithSessionToken {
    public final String sessionToken;
    public final String username;
    public final String oldPassword;
    public final String newPassword;
    public final String appId;

    public ChangePasswordWithSessionToken(String sessionToken, String username, String oldPassword, String newPassword, String appId) {
        this.sessionToken = sessionToken;
        this.username = username;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getUsername() {
        return username;
    }
}
