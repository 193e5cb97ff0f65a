/*
 * Response wrapper returned by createOrderPayment: the OnlinePaymentOrder payload is kept here,
 * while notifications and the success flag go to the MicroServiceResponse constructor.
 */
package com.cyvivik.acctmgt.data.network.onlineorder.model;

import com.cyvivik.acctmgt.data.network.onlineorder.model.property.OnlinePaymentOrder;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class OnlinePaymentOrderResponse extends MicroServiceResponse {

    private final OnlinePaymentOrder data;

    public OnlinePaymentOrderResponse(OnlinePaymentOrder data, Notifications notifications, boolean success) {
        super(notifications, success);
        this.data = data;
    }

    /**
     * The constructor stores whatever data it receives, including null.
     */
    public OnlinePaymentOrder getData() {
        return data;
    }
}
