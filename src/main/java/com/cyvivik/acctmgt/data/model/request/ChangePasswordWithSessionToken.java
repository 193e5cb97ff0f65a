/*
 * Holds the same data as ChangePassword plus a session token, immutably and set once in the
 * constructor.
 */
package com.cyvivik.acctmgt.data.model.request;

public class ChangePasswordWithSessionToken {

    private final String appId;
    private final String newPassword;
    private final String oldPassword;
    private final String username;
    private final String sessionToken;

    /**
     * The session token comes first, followed by the username, old password, new password and app
     * id in the same order ChangePassword's constructor uses.
     */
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
