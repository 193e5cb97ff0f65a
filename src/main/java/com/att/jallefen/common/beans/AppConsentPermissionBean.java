/*
 * Request bean holding a consent verifier and a set_new_cookie value, both kept as plain strings.
 * The constructor takes them in that order, the setters replace either one without checks, and
 * toString prints both, showing a null as "null".
 */
package com.att.jallefen.common.beans;

public class AppConsentPermissionBean extends BaseRequest {

    private String consent_verifier;
    private String set_new_cookie;

    public AppConsentPermissionBean(String consent_verifier, String set_new_cookie) {
        this.consent_verifier = consent_verifier;
        this.set_new_cookie = set_new_cookie;
    }

    public String getConsent_verifier() {
        return consent_verifier;
    }

    public String getSet_new_cookie() {
        return set_new_cookie;
    }

    public void setConsent_verifier(String consent_verifier) {
        this.consent_verifier = consent_verifier;
    }

    public void setSet_new_cookie(String set_new_cookie) {
        this.set_new_cookie = set_new_cookie;
    }

    @Override
    public String toString() {
        return "AppConsentPermissionBean{" +
                "consent_verifier=" + consent_verifier +
                ", set_new_cookie=" + set_new_cookie +
                '}';
    }

}
