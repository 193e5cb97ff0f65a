/*
 * Pairs a coupon code with its expiration date. The date stays an unparsed string, so callers must
 * do any comparison or formatting.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class PromotionProperty {
    public String couponCode;
    public String expirationDate;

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
