/*
 * Immutable triple of promo code, promo name and message text, each set once by the constructor
 * and exposed through getters only.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class MultilinePromoContent {
    private final String promoCode;
    private final String promoName;
    private final String message;

    public MultilinePromoContent(String promoCode, String promoName, String message) {
        this.promoCode = promoCode;
        this.promoName = promoName;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getPromoName() {
        return promoName;
    }
}
