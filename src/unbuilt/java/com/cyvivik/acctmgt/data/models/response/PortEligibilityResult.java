/*
 * Extends MicroServiceResponse with a final PortEligibilityDetails payload. The superclass
 * constructor takes notifications and success, and it must run before data is assigned.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.PortEligibilityDetails;
import com.cyvivik.acctmgt.data.models.response.util.microservice.Notifications;

public class PortEligibilityResult extends MicroServiceResponse {

    public final PortEligibilityDetails data;

    public PortEligibilityResult(Notifications notifications, boolean success, PortEligibilityDetails data) {
        super(notifications, success);
        this.data = data;
    }

    public PortEligibilityDetails getData() {
        return data;
    }
}
