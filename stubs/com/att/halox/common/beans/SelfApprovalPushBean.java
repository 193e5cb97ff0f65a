/* Stand-in for the sign-in SDK class com.att.halox.common.beans.SelfApprovalPushBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class SelfApprovalPushBean extends com.att.jallefen.common.beans.BaseRequest {
    private String access_token;
    private String mkapprvGuid;
    private String userID;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getMkapprvGuid() {
        return mkapprvGuid;
    }

    public void setMkapprvGuid(String mkapprvGuid) {
        this.mkapprvGuid = mkapprvGuid;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
