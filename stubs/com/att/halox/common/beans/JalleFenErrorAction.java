/* Stand-in for the sign-in SDK class com.att.halox.common.beans.JalleFenErrorAction (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class JalleFenErrorAction {
    private String errorCode;
    private ErrorProceedAction proceedAction;

    public JalleFenErrorAction(String errorCode, ErrorProceedAction proceedAction) {
        this.errorCode = errorCode;
        this.proceedAction = proceedAction;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public ErrorProceedAction getProceedAction() {
        return proceedAction;
    }

    public void setProceedAction(ErrorProceedAction proceedAction) {
        this.proceedAction = proceedAction;
    }
}
