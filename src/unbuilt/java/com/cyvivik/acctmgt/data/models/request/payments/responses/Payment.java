/*
 * Gson model for one payment returned in a cart or order, with an id from the JSON and the amount
 * read as a Double.
 */
package com.cyvivik.acctmgt.data.models.request.payments.responses;

import com.google.gson.annotations.SerializedName;

public class Payment {

  @SerializedName("amount")
  public Double mAmount;
  @SerializedName("paymentType")
  public String mPaymentType;
  @SerializedName("source")
  public String mSource;
  @SerializedName("id")
  public String mId;

  public Double getAmount() {
    return mAmount;
  }

  public String getId() {
    return mId;
  }

  public String getPaymentType() {
    return mPaymentType;
  }

  public String getSource() {
    return mSource;
  }

  public void setAmount(Double amount) {
    mAmount = amount;
  }

  public void setId(String id) {
    mId = id;
  }

  public void setPaymentType(String paymentType) {
    mPaymentType = paymentType;
  }

  public void setSource(String source) {
    mSource = source;
  }

}
