/*
 * Gson model for the customer part of a cart request, carrying only the account identifier under
 * the JSON key "ban".
 */
package com.cyvivik.acctmgt.data.models.request.payments.requests;

import com.google.gson.annotations.SerializedName;

public class Customer {
  @SerializedName("ban")
  public String mBan;

  public Customer(String ban) {
    mBan = ban;
  }

  public String getBan() {
    return mBan;
  }

  public void setBan(String ban) {
    mBan = ban;
  }

}
