/*
 * Request body for the usage summary call, carrying only the ctn.
 */
package com.cyvivik.acctmgt.data.network.datausage.model;

public class UsageSummaryRequest {

    private String ctn;

    public UsageSummaryRequest(String ctn) {
        this.ctn = ctn;
    }

    public String getCtn() {
        return ctn;
    }
}
