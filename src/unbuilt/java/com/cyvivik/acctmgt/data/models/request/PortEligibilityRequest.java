/*
 * Immutable wrapper for one ctn, stored exactly as given with no sanitizing.
 */
package com.cyvivik.acctmgt.data.models.request;

public class PortEligibilityRequest {
    public final String ctn;

    public PortEligibilityRequest(String ctn) {
        this.ctn = ctn;
    }

    public String getCtn() {
        return ctn;
    }
}
