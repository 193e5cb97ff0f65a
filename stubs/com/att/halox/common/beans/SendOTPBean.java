/* Stand-in for the sign-in SDK class com.att.halox.common.beans.SendOTPBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class SendOTPBean extends com.att.jallefen.common.beans.BaseRequest {
    private String userid;
    private String lastName;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
