/* Stand-in for the sign-in SDK class com.att.halox.common.beans.VerifiIdentityError (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class VerifiIdentityError {
    private String message;

    public VerifiIdentityError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
