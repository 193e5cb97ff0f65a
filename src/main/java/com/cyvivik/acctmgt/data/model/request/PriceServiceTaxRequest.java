/*
 * Immutable request pairing a session token with a list of ServiceTaxRequest entries; the list
 * reference is stored as given and returned by getServiceTaxReq.
 */
package com.cyvivik.acctmgt.data.model.request;

import java.util.List;

public class PriceServiceTaxRequest {
    private final String sessionToken;
    private final List<ServiceTaxRequest> serviceTaxReq;

    public PriceServiceTaxRequest(String sessionToken, List<ServiceTaxRequest> serviceTaxReq) {
        this.sessionToken = sessionToken;
        this.serviceTaxReq = serviceTaxReq;
    }

    public List<ServiceTaxRequest> getServiceTaxReq() {
        return serviceTaxReq;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
