package com.cyvivik.acctmgt.data.network.customerplansservice.model;

/**
 * Request body for the plan and add-ons summary of one line: the line's number.
 */
public class PlanAddonsSummaryRequest {

    private final String ctn;

    public PlanAddonsSummaryRequest(String ctn) {
        this.ctn = ctn;
    }

    public String getCtn() {
        return ctn;
    }
}
