/*
 * Usage summary response that adds the UsageSummary payload to the notifications and success flag
 * passed to MicroServiceResponse.
 */
package com.cyvivik.acctmgt.data.network.datausage.model;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class UsageSummaryResponse extends MicroServiceResponse {

    private UsageSummary data;

    public UsageSummaryResponse(
            UsageSummary data,
            Notifications notifications,
            boolean success) {
        super(notifications, success);
        this.data = data;
    }

    public UsageSummary getData() {
        return data;
    }

    /**
     * data is the only field in this class with a setter, and it accepts null.
     */
    public void setData(UsageSummary data) {
        this.data = data;
    }
}
