/*
 * Wraps a list of transaction history items as an ApiResponse; the list is stored as given and
 * returned by the getter.
 */
package com.cyvivik.acctmgt.data.models.response;

import java.util.List;

public class TransactionHistory extends ApiResponse {
  public List<TransactionHistoryItem> transactionsHistory;

  public TransactionHistory(
      List<TransactionHistoryItem> transactionsHistory) {

    this.transactionsHistory = transactionsHistory;
  }

  public List<TransactionHistoryItem> getTransactionsHistory() {
    return transactionsHistory;
  }
}
