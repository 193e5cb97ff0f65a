/* Stand-in for the sign-in SDK class com.att.halox.common.beans.SecretKeyBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class SecretKeyBean extends com.att.jallefen.common.beans.BaseRequest {
    private String access_token;
    private String device_id;
    private String userAgent;
    private String userID;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
