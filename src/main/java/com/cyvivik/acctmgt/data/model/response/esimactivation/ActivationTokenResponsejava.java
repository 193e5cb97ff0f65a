/*
 * Response model extending ApiResponse whose data, notifications and success fields Gson maps from
 * the JSON keys data, notifications and success. Each field has a getter and a setter that reads
 * or replaces it directly.
 */
package com.cyvivik.acctmgt.data.model.response.esimactivation;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications;
import com.cyvivik.acctmgt.data.model.response.ApiResponse;

import com.google.gson.annotations.SerializedName;

public class ActivationTokenResponsejava extends ApiResponse {

  @SerializedName("data")
  private ActivationCode mData;

  @SerializedName("notifications")
  private Notifications mNotifications;

  /**
   * Because this is a Boolean wrapper, a response without the success key leaves it null, and
   * unboxing getSuccess() in a condition then throws NullPointerException.
   */
  @SerializedName("success")
  private Boolean mSuccess;

  public ActivationCode getData() {
    return mData;
  }

  public Notifications getNotifications() {
    return mNotifications;
  }

  public Boolean getSuccess() {
    return mSuccess;
  }

  public void setData(ActivationCode data) {
    this.mData = data;
  }

  public void setNotifications(Notifications notifications) {
    this.mNotifications = notifications;
  }

  public void setSuccess(Boolean success) {
    this.mSuccess = success;
  }
}
