/*
 * Carries a list of usage detail items as an ApiResponse; the constructor sets the list and
 * getUsageDetails reads it back.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.UsageDetailsItem;

import java.util.List;

public class UsageDetailsResponse extends ApiResponse{
    public List<UsageDetailsItem> usageDetails;

    public UsageDetailsResponse(List<UsageDetailsItem> usageDetails) {
        this.usageDetails = usageDetails;
    }

    public List<UsageDetailsItem> getUsageDetails() {
        return usageDetails;
    }
}
