package com.cyvivik.acctmgt.data.model.response.Shop;

import e4.b_2;

/**
 * EstimatedBalance
 */
public class EstimatedBalance {

  /**
   * Primitive floats, so no amount here is ever null, unlike Balance.
   */
  @b_2("discountTotal")
  private float discountTotal;
  @b_2("promoTotal")
  private float promoTotal;
  @b_2("subTotal")
  private float subTotal;
  @b_2("total")
  private float total;

  /**
   * Sets only total. discountTotal, promoTotal and subTotal start at 0, which reads the same as a
   * real zero.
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
