/*
 * Gson fills this envelope from a cart-delete reply: the updated cart sits under "data", errors
 * and warnings under "notifications", and there is a "success" flag.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications;

import com.google.gson.annotations.SerializedName;

public class CartDeleteResponse {
  @SerializedName("data")
  private CartDetails mData;
  @SerializedName("notifications")
  private Notifications mNotifications;
  /**
   * This is a boxed Boolean, so a reply without "success" leaves it null, and unboxing it in a
   * condition throws NullPointerException.
   */
  @SerializedName("success")
  private Boolean mSuccess;

  public CartDetails getData() {
    return mData;
  }

  public Notifications getNotifications() {
    return mNotifications;
  }

  public Boolean getSuccess() {
    return mSuccess;
  }

  public void setData(CartDetails data) {
    this.mData = data;
  }

  public void setNotifications(Notifications notifications) {
    this.mNotifications = notifications;
  }

  public void setSuccess(Boolean success) {
    this.mSuccess = success;
  }
}
