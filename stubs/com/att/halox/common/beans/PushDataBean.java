/* Stand-in for the sign-in SDK class com.att.halox.common.beans.PushDataBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class PushDataBean extends com.att.jallefen.common.beans.BaseRequest {
    private String access_token;
    private String userAgent;
    private String requestUrl2;
    private String data;

    public String getRequestUrl2() {
        return requestUrl2;
    }

    public void setRequestUrl2(String requestUrl2) {
        this.requestUrl2 = requestUrl2;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
