/*
 * Microservice response whose payload is a BalanceInquiryResponse. The notifications and success
 * flag go to MicroServiceResponse, and the payload is fixed at construction.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class BalanceDueDetailsResponse extends MicroServiceResponse {

  private final BalanceInquiryResponse data;


  public BalanceDueDetailsResponse(Notifications notifications, boolean success,
      BalanceInquiryResponse data) {
    super(notifications, success);
    this.data = data;
  }

  public BalanceInquiryResponse getData() {
    return data;
  }
}
