package com.cyvivik.acctmgt.data.model.response;

/** The answer to a service-change order: the order's id once the server took it. */
public class ServiceOrderResponse extends ApiResponse {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
