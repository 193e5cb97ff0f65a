/*
 * Describes one applied promotion by code, description and amount, set once by the constructor and
 * read through getters.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class PromotionDetails {
    public String promoCode;
    public String promoDescription;
    /**
     * The amount is held twice, as this int and as the separate string promoCodeAmount. The two
     * are stored independently and never checked against each other.
     */
    public int promoAmount;
    public String promoCodeAmount;

    public PromotionDetails(String promoCode, String promoDescription, int promoAmount, String promoCodeAmount) {
        this.promoCode = promoCode;
        this.promoDescription = promoDescription;
        this.promoAmount = promoAmount;
        this.promoCodeAmount = promoCodeAmount;
    }

    public int getPromoAmount() {
        return promoAmount;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getPromoCodeAmount() {
        return promoCodeAmount;
    }

    public String getPromoDescription() {
        return promoDescription;
    }
}
