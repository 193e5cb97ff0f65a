/*
 * Immutable holder for a start date, an end date and a bill sequence number. All three are kept as
 * strings exactly as passed, with no parsing and no check on the order of the two dates.
 */
package com.cyvivik.acctmgt.data.models.request;

public class BillingHistoryRequest {
    public final String startDate;
    public final String endDate;
    public final String billSequenceNumber;

    public BillingHistoryRequest(String startDate, String endDate, String billSequenceNumber) {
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
