/*
 * Plan-terms result built one of two ways, each with a status: a code and message, or a list of
 * disclaimer matches. The fields the chosen constructor skips remain null.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.CqPlanTermsMatch;

import java.util.List;

public class CqPlanTerms {
    public String status;
    public List<CqPlanTermsMatch> disclaimerMatch;
    public String code;
    public String message;

    /**
     * In the code-and-message form, disclaimerMatch stays null, so results of getDisclaimerMatch
     * must be null-checked.
     */
    public CqPlanTerms(String status, String code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
    }

    /**
     * In the match-list form, code and message stay null.
     */
    public CqPlanTerms(String status, List<CqPlanTermsMatch> disclaimerMatch) {
        this.status = status;
        this.disclaimerMatch = disclaimerMatch;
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
