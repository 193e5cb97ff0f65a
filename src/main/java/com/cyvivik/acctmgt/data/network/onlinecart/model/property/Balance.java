/*
 * Cart amounts stored as floats, plus a string total. Both constructors take int amounts, so
 * values built through them are whole numbers; 1999 becomes 1999.0.
 */
package com.cyvivik.acctmgt.data.network.onlinecart.model.property;

public class Balance {
    private final float subTotal;
    private final float total;
    private final String sTotal;
    /**
     * Not final, so the three-argument constructor can leave them at 0.0.
     */
    private float promoTotal;
    private float discountTotal;

    /**
     * promoTotal and discountTotal are not set here, so their getters return 0.0.
     */
    public Balance(int subTotal, int total, String sTotal) {
        this.subTotal = subTotal;
        this.total = total;
        this.sTotal = sTotal;
    }

    public Balance(int subTotal, int total, String sTotal, int promoTotal, int discountTotal) {
        this.subTotal = subTotal;
        this.total = total;
        this.sTotal = sTotal;
        this.promoTotal = promoTotal;
        this.discountTotal = discountTotal;
    }

    public float getDiscountTotal() {
        return discountTotal;
    }

    public float getPromoTotal() {
        return promoTotal;
    }

    public float getSubTotal() {
        return subTotal;
    }

    public float getTotal() {
        return total;
    }

    public String getsTotal() {
        return sTotal;
    }
}
