/*
 * Envelope for a port status reply: a PortStatusResponse as data, notifications, and a success
 * flag, all matched by field name.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications;

/**
 * OrderPortStatusResponse
 */
public class OrderPortStatusResponse {
  
  /**
   * The explicit null is the same as the default for a reference field; it stays null when the
   * reply has no data key.
   */
  private PortStatusResponse data = null;
  private Notifications notifications;
  private Boolean success;

  public PortStatusResponse getData() {
    return data;
  }

  public Notifications getNotifications() {
    return notifications;
  }

  public Boolean getSuccess() {
    return success;
  }

  public void setData(PortStatusResponse data) {
    this.data = data;
  }

  public void setNotifications(Notifications notifications) {
    this.notifications = notifications;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }
}
