/*
 * Response wrapping a list of bill history items, returned as stored; status defaults to "success"
 * through ApiResponse.
 */
package com.cyvivik.acctmgt.data.models.response;

import java.util.List;

public class BillDetails extends ApiResponse {

    public List<BillHistoryItem> billHistory;

    public BillDetails(List<BillHistoryItem> billHistory) {
        this.billHistory = billHistory;
    }

    public List<BillHistoryItem> getBillHistory() {
        return billHistory;
    }
}
