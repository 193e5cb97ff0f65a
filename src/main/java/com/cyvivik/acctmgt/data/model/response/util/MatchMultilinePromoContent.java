/*
 * Immutable triple of promo code, promo name and a match string, with all three fields set once in
 * the constructor.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class MatchMultilinePromoContent {
    private final String promoCode;
    private final String promoName;
    private final String match;

    public MatchMultilinePromoContent(String promoCode, String promoName, String match) {
        this.promoCode = promoCode;
        this.promoName = promoName;
        this.match = match;
    }

    /**
     * Returns the match field; the getter is named getMessage even though no field is called
     * message.
     */
    public String getMessage() {
        return match;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getPromoName() {
        return promoName;
    }
}
