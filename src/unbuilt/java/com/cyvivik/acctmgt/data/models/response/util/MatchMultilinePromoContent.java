/*
 * Keeps a promo code, promo name and match text, all set once by the constructor and read through
 * getters.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class MatchMultilinePromoContent {
    public String promoCode;
    public String promoName;
    public String match;

    public MatchMultilinePromoContent(String promoCode, String promoName, String match) {
        this.promoCode = promoCode;
        this.promoName = promoName;
        this.match = match;
    }

    /**
     * Returns the match field, since this class has no separate message field.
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
