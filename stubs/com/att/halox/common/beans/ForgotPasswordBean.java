/* Stand-in for the sign-in SDK class com.att.halox.common.beans.ForgotPasswordBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class ForgotPasswordBean extends com.att.jallefen.common.beans.BaseRequest {
    private String userid;
    private String token;
    private String password;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
