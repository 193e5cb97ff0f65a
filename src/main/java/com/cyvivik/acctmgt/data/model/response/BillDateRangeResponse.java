/*
 * Microservice response whose payload is a list of BillDateRange entries. The notifications and
 * success flag go to MicroServiceResponse, and the ArrayList is stored and returned by reference.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.BillDateRange;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

import java.util.ArrayList;

public class BillDateRangeResponse extends MicroServiceResponse {

  private final ArrayList<BillDateRange> data;

  public BillDateRangeResponse(Notifications notifications, boolean success,
      ArrayList<BillDateRange> data) {
    super(notifications, success);
    this.data = data;
  }

  public ArrayList<BillDateRange> getData() {
    return data;
  }
}
