package com.cyvivik.acctmgt.data.network.customerplansservice.model;

/**
 * Request body for the plans a line may change to: the line's number.
 */
public class EligiblePlansRequest {

    private final String ctn;

    public EligiblePlansRequest(String ctn) {
        this.ctn = ctn;
    }

    public String getCtn() {
        return ctn;
    }
}
