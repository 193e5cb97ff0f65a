/*
 * Same envelope shape as CartDeleteResponse: Gson fills it from a cart-details reply, with a
 * CartDetails under "data" next to "notifications" and "success".
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications;

import com.google.gson.annotations.SerializedName;

public class CartDetailsResponse {
  @SerializedName("data")
  private CartDetails mData;
  @SerializedName("notifications")
  private Notifications mNotifications;
  /**
   * Null rather than false when the key is missing, since the field is a boxed Boolean.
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
