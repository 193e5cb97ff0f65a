/*
 * Wraps the list of usage detail items as an ApiResponse.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.UsageDetailsItem;

import java.util.List;

public class UsageDetailsResponse extends ApiResponse {
    private final List<UsageDetailsItem> usageDetails;

    public UsageDetailsResponse(List<UsageDetailsItem> usageDetails) {
        this.usageDetails = usageDetails;
    }

    public List<UsageDetailsItem> getUsageDetails() {
        return usageDetails;
    }
}
