/*
 * Immutable trio of bill start date, end date and bill sequence number, all kept as strings.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class BillDateRange {
    /**
     * Dates are not parsed or checked, so nothing ensures the start comes before the end.
     */
    public final String startDate;
    public final String endDate;
    public final String billSequenceNumber;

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
