/*
 * Result of payAutoPay. data carries the AutoPayPayment with its confirmation number, and
 * notifications and success go to the MicroServiceResponse base. This class does not require data
 * to be present when success is true.
 */
package com.cyvivik.acctmgt.data.network.autopay.model;

import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

public class AutoPayPaymentResponse extends MicroServiceResponse {

    private final AutoPayPayment data;

    public AutoPayPaymentResponse(AutoPayPayment data, Notifications notifications, boolean success) {
        super(notifications, success);
        this.data = data;
    }

    public AutoPayPayment getData() {
        return data;
    }
}
