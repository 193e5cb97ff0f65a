/* Stand-in for the sign-in SDK class com.att.halox.common.beans.VerifiIdentityRequestBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class VerifiIdentityRequestBean extends com.att.jallefen.common.beans.BaseRequest {
    private String userid_ccid_GUID;
    private String notification_flow;
    private String notification_method;
    private String notification_value;
    private String userid;
    private String password;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserid_ccid_GUID() {
        return userid_ccid_GUID;
    }

    public String getNotification_flow() {
        return notification_flow;
    }

    public String getNotification_method() {
        return notification_method;
    }

    public String getNotification_value() {
        return notification_value;
    }
}
