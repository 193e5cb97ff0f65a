/*
 * Keeps a promo code, promo name and message set in the constructor and read through getters. The
 * fields are also public and can be reassigned directly.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class MultilinePromoContent {
    public String promoCode;
    public String promoName;
    public String message;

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
