/*
 * Wraps the list of transaction history items returned as an ApiResponse.
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.List;

public class TransactionHistory extends ApiResponse {
    private final List<TransactionHistoryItem> transactionsHistory;

    public TransactionHistory(List<TransactionHistoryItem> transactionsHistory) {
        this.transactionsHistory = transactionsHistory;
    }

    /**
     * Returns the stored list reference directly.
     */
    public List<TransactionHistoryItem> getTransactionsHistory() {
        return transactionsHistory;
    }
}
