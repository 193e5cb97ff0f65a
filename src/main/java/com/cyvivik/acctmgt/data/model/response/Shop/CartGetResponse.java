/*
 * Envelope that holds a CartExternal, notifications and a success flag, matched to JSON by field
 * name. Its Notifications type is the one in this same package, so no import is needed.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

/**
 * CartGetResponse
 */

public class CartGetResponse {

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
