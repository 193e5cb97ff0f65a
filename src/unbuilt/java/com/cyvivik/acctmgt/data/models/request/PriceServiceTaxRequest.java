/*
 * Bundles a session token with a list of per-line ServiceTaxRequest entries. Both fields are final
 * and set once in the constructor, and the getters return the same references.
 */
package com.cyvivik.acctmgt.data.models.request;

import java.util.List;

public class PriceServiceTaxRequest {
    public final String sessionToken;

    public final List<ServiceTaxRequest> serviceTaxReq;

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
