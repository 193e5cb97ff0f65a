/*
 * Mutable request body for the token call, holding authCtn, authReason and authMethod as plain
 * strings that can be changed after construction.
 */
package com.cyvivik.acctmgt.data.network.crosschannelauth.model;

public class GenerateTokenRequest {

    private String authCtn;
    private String authReason;
    private String authMethod;

    public GenerateTokenRequest(String authCtn, String authReason, String authMethod) {
        this.authCtn = authCtn;
        this.authReason = authReason;
        this.authMethod = authMethod;
    }

    public String getAuthCtn() {
        return authCtn;
    }

    public String getAuthMethod() {
        return authMethod;
    }

    public String getAuthReason() {
        return authReason;
    }

    /**
     * The setters let one instance be altered and reused between calls. None of them checks for
     * null or empty values.
     */
    public void setAuthCtn(String newCtn) {
        authCtn = newCtn;
    }

    public void setAuthMethod(String newAuthMethod) {
        authMethod = newAuthMethod;
    }

    public void setAuthReason(String newAuthReason) {
        authReason = newAuthReason;
    }
}
