/*
 * Models two separate shapes of one response: a status with a code and message, or a status with
 * match, empty and missed content lists. Each constructor leaves the fields it does not take as
 * null. Callers must check which set is filled before reading.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.MatchMultilinePromoContent;
import com.cyvivik.acctmgt.data.models.response.util.MultilinePromoContent;

import java.util.List;

public class MultilinePromoContentResponse {

    public String status;
    public String code;
    public String message;

    public List<MatchMultilinePromoContent> match;
    public List<MultilinePromoContent> empty;
    public List<MultilinePromoContent> missed;



    /**
     * Leaves match, empty and missed null.
     */
    public MultilinePromoContentResponse(String status, String code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
    }

    /**
     * Leaves code and message null. The match list holds MatchMultilinePromoContent, while empty
     * and missed both use the MultilinePromoContent type.
     */
    public MultilinePromoContentResponse(String status,
                                         List<MatchMultilinePromoContent> match,
                                         List<MultilinePromoContent> empty,
                                         List<MultilinePromoContent> missed) {
        this.status = status;
        this.match = match;
        this.empty = empty;
        this.missed = missed;
    }

    public String getCode() {
        return code;
    }

    public List<MultilinePromoContent> getEmpty() {
        return empty;
    }

    public List<MatchMultilinePromoContent> getMatch() {
        return match;
    }

    public String getMessage() {
        return message;
    }

    public List<MultilinePromoContent> getMissed() {
        return missed;
    }

    public String getStatus() {
        return status;
    }
}
