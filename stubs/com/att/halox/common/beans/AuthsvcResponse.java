/* Stand-in for the sign-in SDK class com.att.halox.common.beans.AuthsvcResponse (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;

import com.dalvarel.IProtocol.json.JSONClass;
import com.dalvarel.IProtocol.json.JSONField;

import java.util.Map;

@JSONClass
public class AuthsvcResponse {
    @JSONField
    private String code;
    @JSONField
    private String id_token;
    @JSONField
    private String state;
    @JSONField
    private String access_token;
    @JSONField
    private String token_type;
    @JSONField
    private long expires_in;
    @JSONField
    private String refresh_token;
    @JSONField
    private String scope;
    @JSONField
    private String appName;
    private String fullSuccessResponse;
    private Map httpResponseHeader;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId_token() {
        return id_token;
    }

    public void setId_token(String id_token) {
        this.id_token = id_token;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(long expires_in) {
        this.expires_in = expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getFullSuccessResponse() {
        return fullSuccessResponse;
    }

    public void setFullSuccessResponse(String fullSuccessResponse) {
        this.fullSuccessResponse = fullSuccessResponse;
    }

    public Map getHttpResponseHeader() {
        return httpResponseHeader;
    }

    public void setHttpResponseHeader(Map httpResponseHeader) {
        this.httpResponseHeader = httpResponseHeader;
    }

    public AuthsvcResponse() {
    }

    @Override
    public String toString() {
        return "AuthsvcResponse{code=" + code + ", state=" + state + ", token_type=" + token_type + ", expires_in=" + expires_in
                + ", scope=" + scope + "}";
    }
}
