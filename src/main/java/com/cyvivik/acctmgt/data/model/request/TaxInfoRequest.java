/*
 * Carries a session token, a ctn and one service identified by its soc, feature code and service
 * type. All fields are final. Only the ctn is altered, through AuthServiceImpl.sanitizePhoneNumber
 * in the constructor, so getCtn may differ from the raw argument.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class TaxInfoRequest {

    private final String sessionToken;
    private final String ctn;
    private final String soc;
    private final String featureCode;
    private final String serviceType;

    public TaxInfoRequest(String sessionToken, String ctn, String soc, String featureCode, String serviceType) {
        this.sessionToken = sessionToken;
        // The other fields are stored exactly as given, so null or empty values pass through
        // unchecked.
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
