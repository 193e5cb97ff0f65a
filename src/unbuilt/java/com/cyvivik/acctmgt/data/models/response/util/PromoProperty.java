/*
 * Bundles the message sets for three promotions, each a PromoMsgs.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class PromoProperty {
    public PromoMsgs PROMO1;
    public PromoMsgs PROMO3;
    public PromoMsgs PROMO2;

    /**
     * The second argument becomes PROMO3 and the third becomes PROMO2. For example, new
     * PromoProperty(a, b, c) gives getPROMO2() == c.
     */
    public PromoProperty(PromoMsgs promo1, PromoMsgs promo3, PromoMsgs promo2) {
        PROMO1 = promo1;
        PROMO3 = promo3;
        PROMO2 = promo2;
    }

    public PromoMsgs getPROMO1() {
        return PROMO1;
    }

    public PromoMsgs getPROMO2() {
        return PROMO2;
    }

    public PromoMsgs getPROMO3() {
        return PROMO3;
    }
}
