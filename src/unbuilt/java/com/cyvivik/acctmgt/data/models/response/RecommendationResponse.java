/*
 * Extends MicroServiceResponse with a DealSummary payload. Unlike in PortEligibilityResult, data
 * comes first in the constructor and the field is not final.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.microservice.Notifications;
import com.cyvivik.acctmgt.data.models.response.util.recommendation.DealSummary;

public class RecommendationResponse extends MicroServiceResponse {

    public DealSummary data;

    public RecommendationResponse(DealSummary data, Notifications notifications, boolean success) {
        super(notifications, success);
        this.data = data;
    }

    public DealSummary getData() {
        return data;
    }
}
