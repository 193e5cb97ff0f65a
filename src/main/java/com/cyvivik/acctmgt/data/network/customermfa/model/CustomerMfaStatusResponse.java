/*
 * Service response that adds a CustomerMfaStatus payload to the notifications and success flag,
 * which the constructor hands to the MicroServiceResponse base class before it stores the payload.
 */
package com.cyvivik.acctmgt.data.network.customermfa.model;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class CustomerMfaStatusResponse extends MicroServiceResponse {
    private final CustomerMfaStatus data;

    public CustomerMfaStatusResponse(CustomerMfaStatus data, Notifications notifications, boolean success) {
        super(notifications, success);
        this.data = data;
    }

    public CustomerMfaStatus getData() {
        return data;
    }
}
