/*
 * Immutable holder of a single phone number, stored unchanged without sanitizePhoneNumber.
 */
package com.cyvivik.acctmgt.data.model.request;

public class PortEligibilityRequest {

    private final String ctn;

    public PortEligibilityRequest(String ctn) {
        this.ctn = ctn;
    }

    public String getCtn() {
        return ctn;
    }
}
