/*
 * Gson fills this envelope from a device check reply: an IMEIDetails under "data", plus
 * "notifications" and a "success" flag that is null, not false, when its key is missing.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications;

import com.google.gson.annotations.SerializedName;

/**
 * IMEICheckResponse
 */
public class IMEICheckResponse {
  /**
   * Null when the reply carries no "data" key.
   */
  @SerializedName("data")
  private IMEIDetails mData;
  @SerializedName("notifications")
  private Notifications mNotifications;
  @SerializedName("success")
  private Boolean mSuccess;

  public IMEIDetails getData() {
    return mData;
  }

  public Notifications getNotifications() {
    return mNotifications;
  }

  public Boolean getSuccess() {
    return mSuccess;
  }

  public void setData(IMEIDetails data) {
    this.mData = data;
  }

  public void setNotifications(Notifications notifications) {
    this.mNotifications = notifications;
  }

  public void setSuccess(Boolean success) {
    this.mSuccess = success;
  }
}
