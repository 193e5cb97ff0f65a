/*
 * Response type of CustomerPlanService's DELETE call, pairing a primitive boolean payload with the
 * base class's notifications and success flag.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice.model;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class DeleteScheduledChangesResponse extends MicroServiceResponse {
    private final boolean data;

    public DeleteScheduledChangesResponse(boolean data, Notifications notifications, boolean success) {
        super(notifications, success);
        this.data = data;
    }

    /**
     * Uses a get prefix rather than is; the value is primitive, so it is never null.
     */
    public boolean getData() {
        return data;
    }
}
