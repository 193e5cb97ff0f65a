/*
 * Holds plan terms data in one of two shapes chosen by constructor: a status with a list of
 * disclaimer matches, or a status with a code and message. Whichever fields the chosen constructor
 * does not set stay null, so callers should test them before use.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.CqPlanTermsMatch;

import java.util.List;

public class CqPlanTerms {

    private final String status;
    private List<CqPlanTermsMatch> disclaimerMatch;
    private String code;
    private String message;


    /**
     * Match form: code and message stay null.
     */
    public CqPlanTerms(String status, List<CqPlanTermsMatch> disclaimerMatch) {
        this.status = status;
        this.disclaimerMatch = disclaimerMatch;
    }
    /**
     * Code-and-message form: disclaimerMatch stays null, so getDisclaimerMatch returns null rather
     * than an empty list.
     */
    public CqPlanTerms(String status, String code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public List<CqPlanTermsMatch> getDisclaimerMatch() {
        return disclaimerMatch;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
