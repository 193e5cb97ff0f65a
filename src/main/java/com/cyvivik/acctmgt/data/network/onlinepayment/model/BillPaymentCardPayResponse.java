/*
 * Holds the reply of the bill-payment card-pay call. MicroServiceResponse keeps the notifications
 * and success flag, and the OneTimePaymentsCardPay payload sits in a final field that getData()
 * returns as stored.
 */
package com.cyvivik.acctmgt.data.network.onlinepayment.model;

import com.cyvivik.acctmgt.data.network.onlinecart.model.property.OneTimePaymentsCardPay;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

/**
 * Model class for BillPaymentOneTimePaymentCardPay Response
 */
public class BillPaymentCardPayResponse extends MicroServiceResponse {

    private final OneTimePaymentsCardPay data;

    public BillPaymentCardPayResponse(OneTimePaymentsCardPay data, Notifications notifications, boolean allOperationsSuccess) {
        super(notifications, allOperationsSuccess);
        this.data = data;
    }

    public OneTimePaymentsCardPay getData() {
        return data;
    }
}
