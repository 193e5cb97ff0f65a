/*
 * Carries a temporary password together with the username and ctn it belongs to, in
 * package-visible fields that are not final.
 */
package com.cyvivik.acctmgt.data.model.request;

public class ValidateVerificationCodeRequest {

    String username;
    String ctn;
    String temporaryPassword;

    /**
     * The password comes first in the argument list, ahead of username and ctn, unlike the field
     * order.
     */
    public ValidateVerificationCodeRequest(String temporaryPassword, String username, String ctn) {
        this.username = username;
        this.ctn = ctn;
        this.temporaryPassword = temporaryPassword;
    }

    public String ctn() {
        return ctn;
    }

    public String getTemporaryPassword() {
        return temporaryPassword;
    }

    public String getUsername() {
        return username;
    }
}
