/* Stand-in for the sign-in SDK class com.att.halox.common.beans.UpdatePinRequestBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class UpdatePinRequestBean extends com.att.jallefen.common.beans.BaseRequest {
    private String access_token;
    private String pin;
    private String sub;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getSub() {
        return sub;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }
}
