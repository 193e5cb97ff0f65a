package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications;

import e4.b_2;

/**
 * Details of Shipment Address Response
 */

public class ShipmentAddressResponse {

    @b_2("success")
    private Boolean mSuccess;
    /**
     * data is a plain String here, where the other Shop responses hold an object or a list.
     */
    @b_2("data")
    private String mData;
    /**
     * Same payments.responses Notifications as ServiceAvailabilityResponse.
     */
    @b_2("notifications")
    private Notifications mNotifications;

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        mData = data;
    }

    public Notifications getNotifications() {
        return mNotifications;
    }

    public void setNotifications(Notifications notifications) {
        mNotifications = notifications;
    }
}
