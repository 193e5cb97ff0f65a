/*
 * Pairs a username with a ctn for a password reset. Both fields are package-visible and not final.
 */
package com.cyvivik.acctmgt.data.model.request;

public class ResetPasswordRequest {

    String username;
    String ctn;

    public ResetPasswordRequest(String username, String ctn) {
        this.username = username;
        this.ctn = ctn;
    }

    /**
     * Uses a record-style accessor name, unlike getUsername.
     */
    public String ctn() {
        return ctn;
    }

    public String getUsername() {
        return username;
    }
}
