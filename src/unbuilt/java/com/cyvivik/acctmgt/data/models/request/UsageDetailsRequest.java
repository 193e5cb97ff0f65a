/*
 * Requests usage details for one ctn between a from date and a to date, both held as strings,
 * under a session token.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class UsageDetailsRequest {
    public final String sessionToken;

    public final String ctn;

    public final String fromDate;

    public final String toDate;

    public UsageDetailsRequest(String sessionToken, String ctn, String fromDate, String toDate) {
        this.sessionToken = sessionToken;
        // The ctn is stored after AuthServiceImpl.sanitizePhoneNumber. The dates are passed
        // through unparsed, so their format and order are not checked here.
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public String getCtn() {
        return ctn;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getToDate() {
        return toDate;
    }
}
