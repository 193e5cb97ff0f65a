/*
 * Holds a subtotal and a total that Gson reads from the "subTotal" and "total" keys; both are
 * boxed Doubles, so either stays null when its key is absent.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.google.gson.annotations.SerializedName;

/**
 * Balance
 */
public class Balance {
  @SerializedName("subTotal")
  private Double mSubTotal;
  @SerializedName("total")
  private Double mTotal;

  public Double getSubTotal() {
    return mSubTotal;
  }

  public void setSubTotal(Double subTotal) {
    this.mSubTotal = subTotal;
  }

  public Double getTotal() {
    return mTotal;
  }

  public void setTotal(Double total) {
    this.mTotal = total;
  }

}
