/*
 * Response type of the plan-addons-summary POST in CustomerPlanService. It pairs a
 * PlanAddonsSummaryData payload with the notifications and success flag stored by the
 * MicroServiceResponse base class.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice.model;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class PlanAddonsSummaryResponse extends MicroServiceResponse {
    private final PlanAddonsSummaryData data;

    public PlanAddonsSummaryResponse(PlanAddonsSummaryData data, Notifications notifications, boolean success) {
        super(notifications, success);
        this.data = data;
    }

    public PlanAddonsSummaryData getData() {
        return data;
    }
}
