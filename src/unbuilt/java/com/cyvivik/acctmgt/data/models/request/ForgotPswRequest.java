/*
 * Immutable forgot-password request carrying a ctn, a username, a secure key, a captcha response
 * and an app id. The ctn is the only field transformed, through
 * AuthServiceImpl.sanitizePhoneNumber in the constructor; the other four are stored exactly as
 * given.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class ForgotPswRequest {
    public final String ctn;
    public final String username;
    public final String secureKey;
    public final String captchaResponse;
    public final String appId;

    public ForgotPswRequest(String ctn, String username, String secureKey, String captchaResponse, String appId) {
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        this.username = username;
        this.secureKey = secureKey;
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

    public String getSecureKey() {
        return secureKey;
    }

    public String getUsername() {
        return username;
    }
}
