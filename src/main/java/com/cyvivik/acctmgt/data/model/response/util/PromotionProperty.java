/*
 * Immutable pairing of a coupon code with its expiration date, both kept as the strings given, so
 * the date is neither parsed nor checked here.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class PromotionProperty {
    private final String couponCode;
    private final String expirationDate;

    public PromotionProperty(String couponCode, String expirationDate) {
        this.couponCode = couponCode;
        this.expirationDate = expirationDate;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getExpirationDate() {
        return expirationDate;
    }
}
