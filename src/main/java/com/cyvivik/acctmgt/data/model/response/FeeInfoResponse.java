/*
 * Wraps a FeeInfo payload with a success flag and error notifications, all fixed at construction.
 */
package com.cyvivik.acctmgt.data.model.response;

public class FeeInfoResponse {
  private final FeeInfo data;
  private final ErrorNotification notifications;
  private final boolean success;

  public FeeInfoResponse(FeeInfo data, boolean success, ErrorNotification notifications) {
    this.data = data;
    this.success = success;
    this.notifications = notifications;
  }

  /**
   * Exposes the data field as getFeeInfo. Success is a primitive boolean here, so it is never
   * null.
   */
  public FeeInfo getFeeInfo() {
    return this.data;
  }

  public ErrorNotification getNotifications() {
    return this.notifications;
  }

  public boolean isSuccess() {
    return this.success;
  }
}
