/* Stand-in for the sign-in SDK class com.att.halox.common.beans.ChangePwdBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class ChangePwdBean extends com.att.jallefen.common.beans.BaseRequest {
    private String accessToken;
    private String newPassword;
    private String oldPassword;
    private String userGroup;
    private String userGuid;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getUserGroup() {
        return userGroup;
    }

    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }
}
