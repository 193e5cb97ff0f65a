/*
 * Request body for v2 registration holding the sanitized ctn, the passcode and the password.
 */
package com.cyvivik.acctmgt.data.network.selfserviceregistration.model;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class NativeAccountsRegisterRequest {

    String ctn;
    String passcode;
    String password;

    /**
     * Password comes second and passcode third, the reverse of the field order. Both are strings,
     * so a swap compiles.
     */
    public NativeAccountsRegisterRequest(String ctn, String password, String passcode){
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        this.passcode = passcode;
        this.password = password;
    }

    public String getCtn() {
        return ctn;
    }
}
