/*
 * Response for usage by bill cycle that adds a data list to what MicroServiceResponse keeps.
 */
package com.cyvivik.acctmgt.data.network.datausage.model;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

import java.util.Collections;
import java.util.List;

public class UsageDetailsByCycleResponse extends MicroServiceResponse {

    private List<UsageDetailsByCycle> data;

    public UsageDetailsByCycleResponse(
            UsageDetailsByCycle data,
            Notifications notifications,
            boolean success) {
        super(notifications, success);
        // A single result becomes a one-element immutable list, so adding to getData() throws
        // UnsupportedOperationException. A null data argument leaves getData() returning null, not
        // an empty list.
        this.data = data == null ? null : Collections.singletonList(data);
    }

    public List<UsageDetailsByCycle> getData() {
        return data;
    }
}
