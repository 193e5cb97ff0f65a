/*
 * A money breakdown with discount, promo, sub and grand totals as floats read from matching keys;
 * CartDetails, CartExternal and CartItem each hold one.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.google.gson.annotations.SerializedName;

/**
 * EstimatedBalance
 */
public class EstimatedBalance {

  @SerializedName("discountTotal")
  private float discountTotal;
  @SerializedName("promoTotal")
  private float promoTotal;
  @SerializedName("subTotal")
  private float subTotal;
  @SerializedName("total")
  private float total;

  /**
   * Sets only total; the other three stay 0.0f, so new EstimatedBalance(25f) reports subTotal 0
   * with total 25.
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
