/*
 * Response for the autopay status request. The card details sit in data, while notifications and
 * the success flag are held by the MicroServiceResponse base. data is stored without a null check.
 */
package com.cyvivik.acctmgt.data.network.autopay.model;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class AutoPayDetailsResponse extends MicroServiceResponse {

    private final AutoBillPayDetails data;

    public AutoPayDetailsResponse(AutoBillPayDetails data, Notifications notifications, boolean success) {
        super(notifications, success);
        this.data = data;
    }

    public AutoBillPayDetails getData() {
        return data;
    }
}
