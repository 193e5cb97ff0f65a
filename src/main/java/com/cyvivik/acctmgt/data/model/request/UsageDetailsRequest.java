/*
 * Holds a session token, a ctn and a from/to date pair, all as plain Strings. The ctn is passed
 * through AuthServiceImpl.sanitizePhoneNumber in the constructor.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class UsageDetailsRequest {
    private final String sessionToken;
    private final String ctn;
    private final String fromDate;
    private final String toDate;

    public UsageDetailsRequest(String sessionToken, String ctn, String fromDate, String toDate) {
        this.sessionToken = sessionToken;
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        // The dates are stored as given, with no parsing or ordering check, so a fromDate later
        // than toDate is accepted here.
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
