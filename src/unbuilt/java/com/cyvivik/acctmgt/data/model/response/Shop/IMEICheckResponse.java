package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications;

import e4.b_2;

/**
 * IMEICheckResponse
 */
public class IMEICheckResponse {
  /**
   * Same wrapper shape as the cart responses, with IMEIDetails as the payload, and success may be
   * null.
   */
  @b_2("data")
  private IMEIDetails mData;
  @b_2("notifications")
  private Notifications mNotifications;
  @b_2("success")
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
