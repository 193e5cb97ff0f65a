/*
 * Immutable holder for one legal auto-pay authorization text, set once by the constructor and then
 * only read.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CloudCmsAutoPayAuthorization {

    private final String legalAutoPayAuthorization;

    public CloudCmsAutoPayAuthorization(String legalAutoPayAuthorization) {
        this.legalAutoPayAuthorization = legalAutoPayAuthorization;
    }

    public String getLegalAutoPayAuthorization() {
        return legalAutoPayAuthorization;
    }
}
