/*
 * Reports multiline promo content in one of two shapes. One shape holds match, empty and missed
 * lists; the other holds a code and a message. Both constructors set status, and no setters exist.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.MatchMultilinePromoContent;
import com.cyvivik.acctmgt.data.model.response.util.MultilinePromoContent;

import java.util.List;

public class MultilinePromoContentResponse {
    private final String status;
    private String code;
    private String message;
    private List<MatchMultilinePromoContent> match;
    private List<MultilinePromoContent> empty;
    private List<MultilinePromoContent> missed;

    /**
     * List-shaped constructor; code and message stay null.
     */
    public MultilinePromoContentResponse(String status, List<MatchMultilinePromoContent> match, List<MultilinePromoContent> empty, List<MultilinePromoContent> missed) {
        this.status = status;
        this.match = match;
        this.empty = empty;
        this.missed = missed;
    }

    /**
     * Code-and-message constructor; match, empty and missed stay null, so callers must know which
     * shape they hold before iterating the lists.
     */
    public MultilinePromoContentResponse(String status, String code, String message) {
        this.status = status;
        this.code = code;
        this.message = message;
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
