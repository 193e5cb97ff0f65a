/* Stand-in for the sign-in SDK class com.att.halox.common.beans.AuthsvcError (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;

import com.dalvarel.IProtocol.json.JSONClass;
import com.dalvarel.IProtocol.json.JSONField;

import java.util.Map;

@JSONClass
public class AuthsvcError {
    @JSONField
    private String appName;
    @JSONField
    private String state;
    @JSONField
    private String error;
    @JSONField
    private String error_description;
    @JSONField
    private String error_code;
    private Map httpResponseHeader;
    private String fullFailedResponse;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getError_description() {
        return error_description;
    }

    public void setError_description(String error_description) {
        this.error_description = error_description;
    }

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public Map getHttpResponseHeader() {
        return httpResponseHeader;
    }

    public void setHttpResponseHeader(Map httpResponseHeader) {
        this.httpResponseHeader = httpResponseHeader;
    }

    public String getFullFailedResponse() {
        return fullFailedResponse;
    }

    public void setFullFailedResponse(String fullFailedResponse) {
        this.fullFailedResponse = fullFailedResponse;
    }

    public AuthsvcError() {
    }

    public AuthsvcError(String appName, String state, String error, String error_description, String error_code, Map httpResponseHeader) {
        this.appName = appName;
        this.state = state;
        this.error = error;
        this.error_description = error_description;
        this.error_code = error_code;
        this.httpResponseHeader = httpResponseHeader;
    }

    @Override
    public String toString() {
        return "AuthsvcError{error=" + error + ", error_description=" + error_description + ", error_code=" + error_code
                + ", state=" + state + ", appName=" + appName + "}";
    }
}
