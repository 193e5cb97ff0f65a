/*
 * Holds the inputs of a registration step: a ctn, a username, a captcha response and an app id.
 * All are final and returned unchanged by their getters, and unlike several sibling requests the
 * ctn is not passed through sanitizePhoneNumber.
 */
package com.cyvivik.acctmgt.data.model.request;

public class SecureRegistrationRequest {

    private final String ctn;
    private final String username;
    private final String captchaResponse;
    private final String appId;

    public SecureRegistrationRequest(String ctn, String username, String captchaResponse, String appId) {
        this.ctn = ctn;
        this.username = username;
        this.captchaResponse = captchaResponse;
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getCaptchaResponse() {
        return captchaResponse;
    }

    public String getCtn() {
        return ctn;
    }

    public String getUsername() {
        return username;
    }
}
