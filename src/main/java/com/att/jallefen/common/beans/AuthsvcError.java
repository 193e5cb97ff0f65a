/*
 * Holds an error reply from the auth service. The error, error_description, errorCode, state and
 * appName fields carry @JSONField marks. The response headers and the full failed response text
 * carry no mark and are set through the constructor or the setters. The error code is stored in
 * errorCode but is read and written through getError_code and setError_code.
 */
package com.att.jallefen.common.beans;

import com.dalvarel.IProtocol.json.JSONClass;
import com.dalvarel.IProtocol.json.JSONField;

import java.util.Map;

@JSONClass
public class AuthsvcError {

    @JSONField
    private String error;
    @JSONField
    private String error_description;
    @JSONField
    private String errorCode;
    @JSONField
    private String state;
    @JSONField
    private String appName;
    private Map<String,String> httpResponseHeader;
    private String fullFailedResponse;

    /**
     * Leaves every field null, for code that fills the object afterwards.
     */
    public AuthsvcError() {
    }

    /**
     * Sets every field except fullFailedResponse, which only its own setter assigns.
     */
    public AuthsvcError(String appName, String state, String error, String error_description, String error_code, Map<String,String> httpResponseHeader) {
        this.appName = appName;
        this.state = state;
        this.error = error;
        this.error_description = error_description;
        this.errorCode = error_code;
        this.httpResponseHeader = httpResponseHeader;
    }

    public String getAppName() {
        return appName;
    }

    public String getError() {
        return error;
    }

    public String getError_code() {return errorCode;}

    public String getError_description() {
        return error_description;
    }

    public String getFullFailedResponse() {
        return fullFailedResponse;
    }

    public Map<String,String> getHttpResponseHeader() {
        return httpResponseHeader;
    }

    public String getState() {
        return state;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setError_code(String error_code) {this.errorCode = error_code;}

    public void setError_description(String error_description) {
        this.error_description = error_description;
    }

    /**
     * Null or empty input leaves the previous value in place. Otherwise "&quot;" becomes '"' and
     * everything from the first '<' on is dropped. For example, "{&quot;e&quot;:1}<br>" is stored
     * as {"e":1}.
     */
    public void setFullFailedResponse(String fullFailedResponse) {
        if(fullFailedResponse != null && !fullFailedResponse.isEmpty()){
            fullFailedResponse = fullFailedResponse.replaceAll("&quot;", "\"");
            this.fullFailedResponse = fullFailedResponse.split("<")[0];
        }
    }

    public void setHttpResponseHeader(Map<String,String> httpResponseHeader) {
        this.httpResponseHeader = httpResponseHeader;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Leaves out the header map and the full failed response.
     */
    @Override
    public String toString() {
        return "AuthsvcError{" +
                "appName=" + appName +
                ", state=" + state +
                ", error=" + error +
                ", error_description=" + error_description +
                ", Error_code=" + errorCode +
                '}';
    }

}
