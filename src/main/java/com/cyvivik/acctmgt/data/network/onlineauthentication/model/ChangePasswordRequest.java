/*
 * Carries the inputs of a password change (CTN, new password, temporary password and username),
 * with the CTN normalised before it is stored.
 */
package com.cyvivik.acctmgt.data.network.onlineauthentication.model;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class ChangePasswordRequest {

    String ctn;
    String password;
    String temporaryPassword;
    String userName;


    public ChangePasswordRequest(String ctn, String password, String temporaryPassword, String userName) {
        // The CTN is stored only in the form AuthServiceImpl.sanitizePhoneNumber returns, so ctn()
        // gives back the sanitized value and not the raw argument.
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        this.password = password;
        this.temporaryPassword = temporaryPassword;
        this.userName = userName;
    }

    public String ctn(){
        return ctn;
    }

    public String getTemporaryPassword() {
        return temporaryPassword;
    }

    public String getUsername() {
        return userName;
    }
}
