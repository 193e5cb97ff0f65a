/*
 * Carries a usage-details response together with its date range and the total of its megabyte
 * entries. The constructor passes the response's item list to the parent, keeps both dates as
 * given, and then sums the total once.
 */
package com.cyvivik.acctmgt.data.models.view;

import com.cyvivik.acctmgt.data.models.response.UsageDetailsResponse;
import com.cyvivik.acctmgt.data.models.response.util.UsageDetailsItem;

public class UsageBarGraphModel extends UsageDetailsResponse {

    public String fromDate;
    public String toDate;

    public double usageTotal = 0.00;

    public UsageBarGraphModel(String fromDate, String toDate, UsageDetailsResponse usageDetailsResponse) {
        super(usageDetailsResponse.getUsageDetails());
        this.fromDate = fromDate;
        this.toDate = toDate;
        // The total is summed only here, once the parent holds the items. Later changes to the
        // item list are not reflected in usageTotal.
        getTotal();
    }

    // Sums the quantities of all usage entries measured in megabytes
    private void getTotal() {
        for (UsageDetailsItem remoteUsageDetail : super.getUsageDetails()) {
            // The match is case-sensitive and works on substrings. "MB" and "MBs" count toward the
            // total, while "mb" or "GB" entries are skipped. A null unit throws a
            // NullPointerException.
            if (remoteUsageDetail.getUnit().contains("MB")) {
                usageTotal += remoteUsageDetail.getQuantity();
            }
        }
    }


    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public double getUsageTotal() {
        return usageTotal;
    }
}
