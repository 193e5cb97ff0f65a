/* Stand-in for the sign-in SDK class com.att.halox.common.beans.RegisterationPolicyException (not served by any registry), written from its callers in the app. */
package com.att.halox.common.beans;


public class RegisterationPolicyException extends Exception {
    private final String errorCode;
    private final Object policy;
    private final Object details;

    public RegisterationPolicyException(String errorCode, String message, Object policy, Object details) {
        super(message);
        this.errorCode = errorCode;
        this.policy = policy;
        this.details = details;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Object getPolicy() {
        return policy;
    }

    public Object getDetails() {
        return details;
    }
}
