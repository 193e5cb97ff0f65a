/*
 * Immutable billing period given as start and end date strings plus a bill sequence number, all
 * fixed at construction; nothing here checks that the start comes before the end.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class BillDateRange {

  private final String startDate;
  private final String endDate;
  private final String billSequenceNumber;

  public BillDateRange(String startDate, String endDate, String billSequenceNumber) {
    this.startDate = startDate;
    this.endDate = endDate;
    this.billSequenceNumber = billSequenceNumber;
  }

  public String getBillSequenceNumber() {
    return billSequenceNumber;
  }

  public String getEndDate() {
    return endDate;
  }

  public String getStartDate() {
    return startDate;
  }
}
