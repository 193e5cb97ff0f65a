/*
 * Adds a date range to a usage details response, plus a total that the constructor computes once
 * from the inherited usage items.
 */
package com.cyvivik.acctmgt.data.model.view;

import com.cyvivik.acctmgt.data.model.response.UsageDetailsResponse;
import com.cyvivik.acctmgt.data.model.response.util.UsageDetailsItem;

public class UsageBarGraphModel extends UsageDetailsResponse {

    private final String fromDate;
    private final String toDate;
    private double usageTotal = 0.0;

    public UsageBarGraphModel(String fromDate, String toDate, UsageDetailsResponse usageDetailsResponse) {
        super(usageDetailsResponse.getUsageDetails());
        this.fromDate = fromDate;
        this.toDate = toDate;
        getTotal();
    }

    /**
     * Adds the quantity of each item whose unit contains the case-sensitive text MB and skips all
     * others. Example: items of 2 MB, 3 GB and 5 MB give 7.0.
     */
    private void getTotal() {
        for (UsageDetailsItem item : super.getUsageDetails()) {
            if (item.getUnit().contains("MB")) {
                usageTotal += (double) item.getQuantity();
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
