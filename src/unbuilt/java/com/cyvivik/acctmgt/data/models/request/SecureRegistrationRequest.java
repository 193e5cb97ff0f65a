/*
 * Immutable registration request holding a ctn, a username, a captcha response and an app id, all
 * final and stored exactly as passed. Unlike the request types here that call sanitizePhoneNumber,
 * this one does not sanitize the ctn.
 */
package com.cyvivik.acctmgt.data.models.request;

public class SecureRegistrationRequest {
    public final String ctn;
    public final String username;
    public final String captchaResponse;
    public final String appId;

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
