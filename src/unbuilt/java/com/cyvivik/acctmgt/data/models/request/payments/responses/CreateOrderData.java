/*
 * Gson model for the data of a create-order response. It has the same id, lines, payments and
 * balance as a cart, plus order status, sub-status, an order date kept as raw text and a customer
 * record.
 */
package com.cyvivik.acctmgt.data.models.request.payments.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateOrderData {

  @SerializedName("customer")
  public Customer mCustomer;
  @SerializedName("orderSubStatus")
  public String mOrderSubStatus;
  @SerializedName("orderDateString")
  public String mOrderDateString;
  @SerializedName("orderStatus")
  public String mOrderStatus;
  @SerializedName("lines")
  public List<Object> mLines;
  @SerializedName("payments")
  public List<Payment> mPayments;
  @SerializedName("id")
  public String mId;
  @SerializedName("balance")
  public Balance mBalance;

  public Balance getBalance() {
    return mBalance;
  }

  public Customer getCustomer() {
    return mCustomer;
  }

  public String getId() {
    return mId;
  }

  public List<Object> getLines() {
    return mLines;
  }

  public String getOrderDateString() {
    return mOrderDateString;
  }

  public String getOrderStatus() {
    return mOrderStatus;
  }

  public String getOrderSubStatus() {
    return mOrderSubStatus;
  }

  public List<Payment> getPayments() {
    return mPayments;
  }

  public void setBalance(Balance balance) {
    mBalance = balance;
  }

  public void setCustomer(Customer customer) {
    mCustomer = customer;
  }

  public void setId(String id) {
    mId = id;
  }

  public void setLines(List<Object> lines) {
    mLines = lines;
  }

  public void setOrderDateString(String orderDateString) {
    mOrderDateString = orderDateString;
  }

  public void setOrderStatus(String orderStatus) {
    mOrderStatus = orderStatus;
  }

  public void setOrderSubStatus(String orderSubStatus) {
    mOrderSubStatus = orderSubStatus;
  }

  public void setPayments(List<Payment> payments) {
    mPayments = payments;
  }

}
