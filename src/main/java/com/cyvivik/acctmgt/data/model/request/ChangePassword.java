/*
 * Immutable request holding a username, old and new passwords and an app id, set once in the
 * constructor and read through getters.
 */
package com.cyvivik.acctmgt.data.model.request;

public class ChangePassword {

    private final String appId;
    private final String newPassword;
    private final String oldPassword;
    private final String username;

    /**
     * Parameters run username, old password, new password, app id, the reverse of the field
     * declaration order.
     */
    public ChangePassword(String username, String oldPassword, String newPassword, String appId) {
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

    public String getUsername() {
        return username;
    }
}
