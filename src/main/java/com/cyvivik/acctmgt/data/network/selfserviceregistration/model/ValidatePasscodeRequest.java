/*
 * Request body for passcode validation. The ctn is passed through
 * AuthServiceImpl.sanitizePhoneNumber in the constructor, the passcode is kept as given, and both
 * are read through getters.
 */
package com.cyvivik.acctmgt.data.network.selfserviceregistration.model;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class ValidatePasscodeRequest {

    String ctn;
    String passcode;

    public ValidatePasscodeRequest(String ctn, String passcode){
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        this.passcode = passcode;
    }

    public String getCtn() {
        return ctn;
    }

    public String getPasscode() {
        return passcode;
    }
}
