/*
 * Response model for the device compatibility call: the notifications and success flag go to the
 * MicroServiceResponse superclass, and the list of per-device results is kept here.
 */
package com.cyvivik.acctmgt.data.network.onlineadapter.model;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

import java.util.List;

public class DeviceCompatibilityResponse extends MicroServiceResponse {
    private final List<DeviceCompatibilityProperty> data;

    public DeviceCompatibilityResponse(List<DeviceCompatibilityProperty> data, Notifications notifications,
                                       boolean success) {
        super(notifications, success);
        this.data = data;
    }

    /**
     * Returns the list given to the constructor as it was passed, including null.
     */
    public List<DeviceCompatibilityProperty> getData() {
        return data;
    }
}
