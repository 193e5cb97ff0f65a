/*
 * Gson model for one payment line in a cart request, with the amount kept as a string.
 */
package com.cyvivik.acctmgt.data.models.request.payments.requests;

import com.google.gson.annotations.SerializedName;

public class Payment {
  @SerializedName("amount")
  public String mAmount;
  @SerializedName("paymentType")
  public String mPaymentType;
  @SerializedName("source")
  public String mSource;

  /**
   * The amount stays a String here, while the response Payment reads the amount as a Double.
   */
  public Payment(String amount, String source) {
    mAmount = amount;
    // Every payment built by this constructor is typed QUICKPAY; only setPaymentType changes it.
    mPaymentType = "QUICKPAY";
    mSource = source;
  }

  public String getAmount() {
    return mAmount;
  }

  public String getPaymentType() {
    return mPaymentType;
  }

  public String getSource() {
    return mSource;
  }

  public void setAmount(String amount) {
    mAmount = amount;
  }

  public void setPaymentType(String paymentType) {
    mPaymentType = paymentType;
  }

  public void setSource(String source) {
    mSource = source;
  }

}
