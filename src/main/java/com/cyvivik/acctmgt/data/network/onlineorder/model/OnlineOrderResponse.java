/*
 * Wraps an OnlineOrder payload and passes the notifications and success flag to the
 * MicroServiceResponse constructor; it is the result type of the preview, cancel and submit calls.
 */
package com.cyvivik.acctmgt.data.network.onlineorder.model;

import com.cyvivik.acctmgt.data.network.onlineorder.model.property.OnlineOrder;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class OnlineOrderResponse extends MicroServiceResponse {

  private final OnlineOrder data;

  public OnlineOrderResponse(OnlineOrder data, Notifications notifications, boolean success) {
    super(notifications, success);
    this.data = data;
  }

  public OnlineOrder getData() {
    return data;
  }
}
