/*
 * Response of the eligible-plans POST in CustomerPlanService: a PlanServiceOffers payload added to
 * the notifications and success flag kept by the MicroServiceResponse base class.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice.model;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class CustomerAvailablePlansResponse extends MicroServiceResponse {
    private final PlanServiceOffers data;

    public CustomerAvailablePlansResponse(PlanServiceOffers data, Notifications notifications, boolean success) {
        super(notifications, success);
        this.data = data;
    }

    public PlanServiceOffers getData() {
        return data;
    }
}
