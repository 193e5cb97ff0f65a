/*
 * Holds a session token, a ctn and a socABRInd value for an opt-in or opt-out request. Only the
 * token is final, and the ctn is stored exactly as given, with no sanitizing.
 */
package com.cyvivik.acctmgt.data.models.request;

public class ABROptInOptOutRequest {
    public final String sessionToken;
    public String ctn;
    public String socABRInd;

    public ABROptInOptOutRequest(String sessionToken, String ctn, String socABRInd) {
        this.sessionToken = sessionToken;
        this.ctn = ctn;
        this.socABRInd = socABRInd;
    }

    public String getCtn() {
        return ctn;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getSocABRInd() {
        return socABRInd;
    }
}
