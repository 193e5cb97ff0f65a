/* Stand-in for the sign-in SDK class com.att.halox.common.beans.ChangePwdMKHaloE (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class ChangePwdMKHaloE extends com.att.jallefen.common.beans.BaseRequest {
    private String accessToken;
    private String currentPassword;
    private String newPassword;
    private String uid;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
