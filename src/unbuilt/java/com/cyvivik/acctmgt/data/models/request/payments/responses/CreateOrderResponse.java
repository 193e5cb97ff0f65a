/*
 * Gson envelope for the create-order call, shaped like the create-cart response but carrying
 * CreateOrderData under "data".
 */
package com.cyvivik.acctmgt.data.models.request.payments.responses;

import com.google.gson.annotations.SerializedName;

public class CreateOrderResponse {

  @SerializedName("data")
  public CreateOrderData mData;
  @SerializedName("notifications")
  public Notifications mNotifications;
  @SerializedName("success")
  public Boolean mSuccess;

  public CreateOrderData getData() {
    return mData;
  }

  public Notifications getNotifications() {
    return mNotifications;
  }

  public Boolean getSuccess() {
    return mSuccess;
  }

  public void setData(CreateOrderData data) {
    mData = data;
  }

  public void setNotifications(Notifications notifications) {
    mNotifications = notifications;
  }

  public void setSuccess(Boolean success) {
    mSuccess = success;
  }

}
