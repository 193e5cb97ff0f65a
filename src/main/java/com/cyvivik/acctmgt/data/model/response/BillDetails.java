/*
 * Response that wraps a list of BillHistoryItem entries, fixed at construction. Status defaults to
 * "success" through the implicit super().
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.List;

public class BillDetails extends ApiResponse {

  private final List<BillHistoryItem> billHistory;

  public BillDetails(List<BillHistoryItem> billHistory) {
    this.billHistory = billHistory;
  }

  public List<BillHistoryItem> getBillHistory() {
    return billHistory;
  }
}
