/*
 * Same shape as the password variant but without a username. It is an immutable set of ctn, secure
 * key, captcha response and app id, where only the ctn passes through
 * AuthServiceImpl.sanitizePhoneNumber before being fixed in its final field.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class ForgotUsernameRequest {
    public final String ctn;
    public final String secureKey;
    public final String captchaResponse;
    public final String appId;

    public ForgotUsernameRequest(String ctn, String secureKey, String captchaResponse, String appId) {
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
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
}
