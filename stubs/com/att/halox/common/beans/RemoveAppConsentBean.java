/* Stand-in for the sign-in SDK class com.att.halox.common.beans.RemoveAppConsentBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class RemoveAppConsentBean extends com.att.jallefen.common.beans.BaseRequest {
    private String accessToken;
    private String trustedClientId;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTrustedClientId() {
        return trustedClientId;
    }

    public void setTrustedClientId(String trustedClientId) {
        this.trustedClientId = trustedClientId;
    }
}
