/*
 * Immutable request value carrying a session token, a ctn and a socABRInd string; all three are
 * final, set once by the constructor and read only through getters.
 */
package com.cyvivik.acctmgt.data.model.request;

public class ABROptInOptOutRequest {

    private final String sessionToken;
    private final String ctn;
    private final String socABRInd;

    /**
     * Constructs an ABROptInOptOutRequest object with the given sessionToken, ctn, and socABRInd
     */
    public ABROptInOptOutRequest(String sessionToken, String ctn, String socABRInd) {
        // No argument is checked, so null values are stored exactly as passed.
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
