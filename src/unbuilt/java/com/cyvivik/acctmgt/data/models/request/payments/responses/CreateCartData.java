/*
 * Gson model for the data of a create-cart response: the cart id, status, balance and the payments
 * it holds, each read from the matching JSON key.
 */
package com.cyvivik.acctmgt.data.models.request.payments.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateCartData {

  @SerializedName("lines")
  public List<Object> mLines;
  @SerializedName("status")
  public String mStatus;
  @SerializedName("payments")
  public List<Payment> mPayments;
  @SerializedName("id")
  public String mId;
  @SerializedName("balance")
  public Balance mBalance;

  public Balance getBalance() {
    return mBalance;
  }

  public String getId() {
    return mId;
  }

  public List<Object> getLines() {
    return mLines;
  }

  public List<Payment> getPayments() {
    return mPayments;
  }

  public String getStatus() {
    return mStatus;
  }

  public void setBalance(Balance balance) {
    mBalance = balance;
  }

  public void setId(String id) {
    mId = id;
  }

  public void setLines(List<Object> lines) {
    mLines = lines;
  }

  public void setPayments(List<Payment> payments) {
    mPayments = payments;
  }

  public void setStatus(String status) {
    mStatus = status;
  }

}
