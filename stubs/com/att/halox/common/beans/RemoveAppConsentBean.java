/* Stand-in for the sign-in SDK class com.att.halox.common.beans.RemoveAppConsentBean (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class RemoveAppConsentBean extends com.att.jallefen.common.beans.BaseRequest {
    private String access_token;
    private String consent_client_id;

    public String getAccessToken() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getTrustedClientId() {
        return consent_client_id;
    }

    public void setConsent_client_id(String consent_client_id) {
        this.consent_client_id = consent_client_id;
    }
}
