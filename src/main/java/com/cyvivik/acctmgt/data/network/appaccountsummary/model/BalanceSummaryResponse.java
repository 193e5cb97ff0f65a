/*
 * Pairs a BalanceSummary payload with the notifications and success flag passed to
 * MicroServiceResponse; the payload is final and can only be read through getData.
 */
package com.cyvivik.acctmgt.data.network.appaccountsummary.model;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class BalanceSummaryResponse extends MicroServiceResponse {

    private final BalanceSummary data;

    public BalanceSummaryResponse(BalanceSummary data, Notifications notifications, boolean success) {
        super(notifications, success);
        this.data = data;
    }

    public BalanceSummary getData() {
        return data;
    }
}
