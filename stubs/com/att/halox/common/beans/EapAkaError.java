/* Stand-in for the sign-in SDK class com.att.halox.common.beans.EapAkaError (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class EapAkaError {
    private String errorMessage;

    public EapAkaError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
