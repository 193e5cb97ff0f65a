package com.cyvivik.acctmgt.data.network.paymentcollector.model;

import com.cyvivik.acctmgt.data.network.paymentcollector.model.property.ServiceCardPaymentResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.MicroServiceResponse;
import com.cyvivik.acctmgt.data.network.util.base.model.Notifications;

/**
 * Response Bean for making API calls to retrieve the service card payment response.
 * This HTTP response object has all the same basic fields as the other API responses,
 * with the addition of some information specific to this call.
 */
public class ServiceCardPaymentResponseInfo extends MicroServiceResponse {

    private final ServiceCardPaymentResponse data;

    /**
     * data is stored as given without a null check, so getData can return null. None of the fields
     * change after construction.
     */
    public ServiceCardPaymentResponseInfo(ServiceCardPaymentResponse data, Notifications notifications, boolean success) {
        super(notifications, success);
        this.data = data;
    }

    public ServiceCardPaymentResponse getData() {
        return data;
    }
}
