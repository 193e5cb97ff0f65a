/*
 * Immutable request holding a start date, an end date and a bill sequence number as plain strings,
 * stored unchanged; no date format is checked here.
 */
package com.cyvivik.acctmgt.data.model.request;

public class BillingHistoryRequest {

    private final String startDate;
    private final String endDate;
    private final String billSequenceNumber;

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
