/* Stand-in for the sign-in SDK class com.att.halox.common.beans.UpdateInfoBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class UpdateInfoBean extends com.att.jallefen.common.beans.BaseRequest {
    private String accessToken;
    private String deviceIMSI;
    private String userAgent;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getDeviceIMSI() {
        return deviceIMSI;
    }

    public void setDeviceIMSI(String deviceIMSI) {
        this.deviceIMSI = deviceIMSI;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
