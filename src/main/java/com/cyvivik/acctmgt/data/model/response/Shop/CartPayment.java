/*
 * Gson reads one payment entry from the "amount" and "paymentType" keys; the amount is a primitive
 * int, so an absent amount reads as 0.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.google.gson.annotations.SerializedName;

/**
 * Payment
 */
public class CartPayment {

  @SerializedName("amount")
  private int amount;
  @SerializedName("paymentType")
  private String paymentType;

  public int getAmount() {
    return amount;
  }

  public String getPaymentType() {
    return paymentType;
  }

  public void setAmount(int amount) {
    this.amount = amount;
  }

  public void setPaymentType(String paymentType) {
    this.paymentType = paymentType;
  }
}
