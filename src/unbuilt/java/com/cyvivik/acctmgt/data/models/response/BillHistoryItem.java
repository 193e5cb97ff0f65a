/*
 * Immutable record of one bill: its status, cycle start and end dates as strings, and a bill
 * sequence number, all set by the constructor.
 */
package com.cyvivik.acctmgt.data.models.response;

public class BillHistoryItem {

    public final String status;
    public final String cycleStartDate;
    public final String cycleEndDate;
    /**
     * The only numeric field; the cycle dates are kept as strings and are not parsed here.
     */
    public final int billSeqNo;

    public BillHistoryItem(String status, String cycleStartDate, String cycleEndDate, int billSeqNo) {
        this.status = status;
        this.cycleStartDate = cycleStartDate;
        this.cycleEndDate = cycleEndDate;
        this.billSeqNo = billSeqNo;
    }

    public int getBillSeqNo() {
        return billSeqNo;
    }

    public String getCycleEndDate() {
        return cycleEndDate;
    }

    public String getCycleStartDate() {
        return cycleStartDate;
    }

    public String getStatus() {
        return status;
    }
}
