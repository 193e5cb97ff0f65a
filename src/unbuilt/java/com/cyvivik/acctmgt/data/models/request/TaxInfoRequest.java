/*
 * Immutable request for tax information on one soc, feature code and service type of a ctn, sent
 * under a session token.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class TaxInfoRequest {
    public final String sessionToken;

    public final String ctn;

    public final String soc;

    public final String featureCode;

    public final String serviceType;

    public TaxInfoRequest(String sessionToken, String ctn, String soc, String featureCode, String serviceType) {
        this.sessionToken = sessionToken;
        // Only the ctn is transformed, by AuthServiceImpl.sanitizePhoneNumber, before it is
        // stored. The other four values are kept exactly as passed, and all fields are final.
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        this.soc = soc;
        this.featureCode = featureCode;
        this.serviceType = serviceType;
    }

    public String getCtn() {
        return ctn;
    }

    public String getFeatureCode() {
        return featureCode;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getSoc() {
        return soc;
    }

}
