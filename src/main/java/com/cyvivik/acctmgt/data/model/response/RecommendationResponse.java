/*
 * Extends MicroServiceResponse with one DealSummary payload, which getData returns.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.recommendation.DealSummary;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class RecommendationResponse extends MicroServiceResponse {

    private final DealSummary data;

    /**
     * The parameter order here is data, notifications, success, unlike PortEligibilityResult and
     * RenewTokenResponse, which take the payload last.
     */
    public RecommendationResponse(DealSummary data, Notifications notifications, boolean success) {
        super(notifications, success);
        this.data = data;
    }

    public DealSummary getData() {
        return data;
    }
}
