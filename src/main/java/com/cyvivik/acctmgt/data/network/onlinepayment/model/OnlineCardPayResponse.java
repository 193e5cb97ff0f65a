/*
 * Holds the reply of orderOneTimePaymentCardPay, which posts to the same path as the bill-payment
 * card-pay call but is read into an OnlineCart payload; MicroServiceResponse keeps the
 * notifications and success flag.
 */
package com.cyvivik.acctmgt.data.network.onlinepayment.model;

import com.cyvivik.acctmgt.data.network.onlinecart.model.property.OnlineCart;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

/**
 * Model class for OneTimePaymentCardPay Response
 */
public class OnlineCardPayResponse extends MicroServiceResponse {

    private final OnlineCart data;

    public OnlineCardPayResponse(OnlineCart data, Notifications notifications, boolean allOperationsSuccess) {
        super(notifications, allOperationsSuccess);
        this.data = data;
    }

    public OnlineCart getData() {
        return data;
    }
}
