package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications;

import e4.b_2;

/**
 * Holds the cart as CartDetails, which has promos, whereas CartGetResponse uses CartExternal,
 * which has payments.
 */
public class CartDetailsResponse {
  @b_2("data")
  private CartDetails mData;
  @b_2("notifications")
  private Notifications mNotifications;
  @b_2("success")
  private Boolean mSuccess;

  public CartDetails getData() {
    return mData;
  }

  public Notifications getNotifications() {
    return mNotifications;
  }

  /**
   * Null when unset, and unboxing it directly throws NullPointerException.
   */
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
