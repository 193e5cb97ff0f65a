/*
 * Request body for creating a cart, serialized by Gson to a "payments" array and a "customer"
 * object built from the constructor arguments.
 */
package com.cyvivik.acctmgt.data.models.request.payments.requests;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CreateCartRequest {
  @SerializedName("payments")
  public List<Payment> mPayments = new ArrayList<>();

  @SerializedName("customer")
  public Customer mCustomer;

  /**
   * Builds exactly one QUICKPAY payment from amount and source and wraps ban in a Customer. More
   * payments can be added through the list that getPayments returns.
   */
  public CreateCartRequest(String ban, String amount, String source) {
    Payment payment = new Payment(amount, source);
    mPayments.add(payment);
    mCustomer = new Customer(ban);
  }

  public Customer getCustomer() {
    return mCustomer;
  }

  public List<Payment> getPayments() {
    return mPayments;
  }

  public void setCustomer(Customer customer) {
    mCustomer = customer;
  }

  public void setPayments(List<Payment> payments) {
    mPayments = payments;
  }

}
