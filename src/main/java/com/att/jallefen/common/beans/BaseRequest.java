package com.att.jallefen.common.beans;

/**
 * Base of the sign-in SDK's request beans: the URL the request goes to and the client values
 * that the beans override.
 */
public class BaseRequest {
    private String requestUrl;
    private String client_id;
    private String code_challenge;
    private String code_challenge_method;

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getCode_challenge() {
        return code_challenge;
    }

    public void setCode_challenge(String code_challenge) {
        this.code_challenge = code_challenge;
    }

    public String getCode_challenge_method() {
        return code_challenge_method;
    }

    public void setCode_challenge_method(String code_challenge_method) {
        this.code_challenge_method = code_challenge_method;
    }
}
