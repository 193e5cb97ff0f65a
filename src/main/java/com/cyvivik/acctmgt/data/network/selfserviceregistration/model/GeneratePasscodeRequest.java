/*
 * Request body for passcode generation. It carries only the ctn, which is passed through
 * AuthServiceImpl.sanitizePhoneNumber on construction.
 */
package com.cyvivik.acctmgt.data.network.selfserviceregistration.model;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class GeneratePasscodeRequest {

    String ctn;

    public GeneratePasscodeRequest(String ctn){
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
    }

    public String getCtn() {
        return ctn;
    }
}
