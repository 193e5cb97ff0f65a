/*
 * Extends MicroServiceResponse, passing notifications and success to its constructor, and adds a
 * single PortEligibilityDetails payload that is fixed at construction and returned by getData.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.PortEligibilityDetails;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class PortEligibilityResult extends MicroServiceResponse {

    private final PortEligibilityDetails data;

    public PortEligibilityResult(Notifications notifications, boolean success, PortEligibilityDetails data) {
        super(notifications, success);
        this.data = data;
    }

    public PortEligibilityDetails getData() {
        return data;
    }
}
