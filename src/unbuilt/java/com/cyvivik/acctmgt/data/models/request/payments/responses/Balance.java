/*
 * Gson model for a cart or order balance. It reads "subTotal" and "total" as boxed Doubles, which
 * stay null when a key is missing from the JSON.
 */
package com.cyvivik.acctmgt.data.models.request.payments.responses;

import com.google.gson.annotations.SerializedName;

public class Balance {

  @SerializedName("subTotal")
  public Double mSubTotal;
  @SerializedName("total")
  public Double mTotal;

  public Double getSubTotal() {
    return mSubTotal;
  }

  public Double getTotal() {
    return mTotal;
  }

  public void setSubTotal(Double subTotal) {
    mSubTotal = subTotal;
  }

  public void setTotal(Double total) {
    mTotal = total;
  }

}
