/*
 * Holds estimated money figures: discount total, promo total, subtotal and total, each mapped from
 * the JSON key of the same name.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import com.google.gson.annotations.SerializedName;

public class EstimatedBalance {

    @SerializedName("discountTotal")
    public float discountTotal;
    @SerializedName("promoTotal")
    public float promoTotal;
    @SerializedName("subTotal")
    public float subTotal;
    @SerializedName("total")
    public float total;

    /**
     * Sets only total; the other three start at 0, so new EstimatedBalance(25f) reports a subtotal
     * of 0, not 25.
     */
    public EstimatedBalance(float total) {
        this.total = total;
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

    public void setDiscountTotal(float discountTotal) {
        this.discountTotal = discountTotal;
    }

    public void setPromoTotal(float promoTotal) {
        this.promoTotal = promoTotal;
    }

    public void setSubTotal(float subTotal) {
        this.subTotal = subTotal;
    }

    public void setTotal(float total) {
        this.total = total;
    }

}
