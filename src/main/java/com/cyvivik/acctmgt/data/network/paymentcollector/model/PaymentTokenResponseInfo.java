package com.cyvivik.acctmgt.data.network.paymentcollector.model;

import com.cyvivik.acctmgt.data.network.paymentcollector.model.property.PaymentTokenResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

/**
 * Response Bean for making API calls to retrieve the Payment Token.
 * This HTTP response object has all the same basic fields as the other API responses,
 * with the addition of some information specific to this call.
 */
public class PaymentTokenResponseInfo extends MicroServiceResponse {

    /**
     * Set once at construction and stored as given with no null check, so getData can return null.
     */
    private final PaymentTokenResponse data;

    public PaymentTokenResponseInfo(PaymentTokenResponse data, Notifications notifications, boolean success) {
        super(notifications, success);
        this.data = data;
    }

    public PaymentTokenResponse getData() {
        return data;
    }
}
