/*
 * Gson fills this envelope from an order preview reply: the OrderDetail as data, next to
 * notifications and a success flag. Fields match JSON keys by name, and success is null when
 * absent.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications;

/**
 * OrderPreviewCreateResponse
 */
public class OrderPreviewCreateResponse {

  private OrderDetail data;
  private Notifications notifications;
  private Boolean success;

  public OrderDetail getData() {
    return data;
  }

  public Notifications getNotifications() {
    return notifications;
  }

  public Boolean getSuccess() {
    return success;
  }

  public void setData(OrderDetail data) {
    this.data = data;
  }

  public void setNotifications(Notifications notifications) {
    this.notifications = notifications;
  }

  public void setSuccess(Boolean success) {
    this.success = success;
  }
}
