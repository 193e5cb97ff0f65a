/*
 * Envelope for a line-creation reply: it returns the whole updated CartExternal as data, together
 * with notifications and a success flag, all matched to JSON by field name.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications;

/**
 * LineCreateResponse
 */
public class LineCreateResponse {

  private CartExternal data;
  private Notifications notifications;
  private Boolean success;

  public CartExternal getData() {
    return data;
  }

  public Notifications getNotifications() {
    return notifications;
  }

  public Boolean getSuccess() {
    return success;
  }

  public void setData(CartExternal data) {
    this.data = data;
  }

  public void setNotifications(Notifications notifications) {
    this.notifications = notifications;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }
}
