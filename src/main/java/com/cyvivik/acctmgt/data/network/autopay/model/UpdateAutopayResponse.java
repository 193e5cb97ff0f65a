/*
 * Wraps an AutopayResponse model as data, alongside the notifications and success flag kept by
 * MicroServiceResponse. The constructor parameter is named response, but it is stored in data and
 * returned unchanged by getData.
 */
package com.cyvivik.acctmgt.data.network.autopay.model;

import com.cyvivik.acctmgt.data.model.swagger.AutopayResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class UpdateAutopayResponse extends MicroServiceResponse {
    private final AutopayResponse data;

    public UpdateAutopayResponse(AutopayResponse response, Notifications notifications, boolean success) {
        super(notifications, success);
        data = response;
    }

    public AutopayResponse getData() {
        return data;
    }
}
