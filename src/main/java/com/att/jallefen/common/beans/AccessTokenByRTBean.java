/*
 * Carries the inputs of a refresh-token request: the refresh token, the client id and secret, a
 * code challenge with its method, a code verifier and a bioInfo string. The constructor fills all
 * seven fields at once. Each field has a plain getter and setter with no checks, so any of them
 * may be null. The client id and code challenge accessors override members of BaseRequest, so code
 * holding a BaseRequest reference reads and writes these fields.
 */
package com.att.jallefen.common.beans;

public class AccessTokenByRTBean extends BaseRequest {

    private String refreshToken;
    private String client_id;
    private String client_secret;
    private String code_challenge;
    private String code_challenge_method;
    private String code_verifier;
    private String bioInfo;

    /**
     * Argument order matters because all seven parameters are strings: refresh token, client id,
     * secret, challenge, challenge method, verifier, then bioInfo. Each is stored as given.
     */
    public AccessTokenByRTBean(String refreshToken, String client_id, String client_secret,
                               String code_challenge, String code_challenge_method, String code_verifier, String bioInfo) {
        this.refreshToken = refreshToken;
        this.client_id = client_id;
        this.client_secret = client_secret;
        this.code_challenge = code_challenge;
        this.code_challenge_method = code_challenge_method;
        this.code_verifier = code_verifier;
        this.bioInfo = bioInfo;
    }

    public String getBioInfo() {
        return bioInfo;
    }

    /**
     * Overrides a BaseRequest member, unlike getClient_secret and getCode_verifier, which are
     * declared only in this class.
     */
    @Override
    public String getClient_id() {
        return client_id;
    }

    public String getClient_secret() {
        return client_secret;
    }

    @Override
    public String getCode_challenge() {
        return code_challenge;
    }

    @Override
    public String getCode_challenge_method() {
        return code_challenge_method;
    }

    public String getCode_verifier() {
        return code_verifier;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setBioInfo(String bioInfo) {
        this.bioInfo = bioInfo;
    }

    @Override
    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    @Override
    public void setCode_challenge(String code_challenge) {
        this.code_challenge = code_challenge;
    }

    @Override
    public void setCode_challenge_method(String code_challenge_method) {
        this.code_challenge_method = code_challenge_method;
    }

    public void setCode_verifier(String code_verifier) {
        this.code_verifier = code_verifier;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * Lists every field in constructor order, and string concatenation prints a null field as
     * "null".
     */
    @Override
    public String toString() {
        return "AccessTokenByRTBean{" +
                "refreshToken=" + refreshToken +
                ", client_id=" + client_id +
                ", client_secret=" + client_secret +
                ", code_challenge=" + code_challenge +
                ", code_challenge_method=" + code_challenge_method +
                ", code_verifier=" + code_verifier +
                ", bioInfo=" + bioInfo +
                "}";
    }
}
