/*
 * Describes one payment choice for display: a kind from the nested enum plus an icon id and two
 * text lines, all fixed at construction and read back by getters.
 */
package com.cyvivik.acctmgt.data.model.response;

public class CartPaymentMethod {
    /**
     * Seven kinds; code that compares name() strings or calls valueOf must use these exact
     * spellings.
     */
    public enum PaymentMethodType {
        NONE,
        CREDIT_CART,
        AUTO_PAY,
        GOOGLE_PAY,
        SAMSUNG_PAY,
        NEXT_BILL_CYCLE,
        NO_PAYMENT_REQUIRED
    }

    private final PaymentMethodType paymentMethodType;
    /**
     * Stored as a plain int and returned unchanged; nothing here checks that it names an existing
     * drawable.
     */
    private final int drawableId;
    private final String title;
    private final String subTitle;

    public CartPaymentMethod(PaymentMethodType paymentMethodType, int drawableId, String title, String subTitle) {
        this.paymentMethodType = paymentMethodType;
        this.drawableId = drawableId;
        this.title = title;
        this.subTitle = subTitle;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public PaymentMethodType getPaymentMethodType() {
        return paymentMethodType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }
}
