/*
 * Immutable record of one bill cycle: its status, its start and end dates as strings, and a bill
 * sequence number.
 */
package com.cyvivik.acctmgt.data.model.response;

public class BillHistoryItem {

  private final int billSeqNo;
  private final String cycleEndDate;
  private final String cycleStartDate;
  private final String status;

  /**
   * Parameter order is status, start date, end date, sequence number. Swapping the two date
   * strings still compiles but mixes up the cycle.
   */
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
