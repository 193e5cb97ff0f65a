/* Stand-in for the sign-in SDK class com.att.halox.common.beans.VerifiIdentityResponse (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class VerifiIdentityResponse {
    private String status;
    private String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public VerifiIdentityResponse() {
    }
}
