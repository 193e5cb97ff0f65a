/*
 * Wraps a shipment address reply whose "data" value is read as a plain string, next to the success
 * flag and notifications.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications;

import com.google.gson.annotations.SerializedName;

/**
 * Details of Shipment Address Response
 */

public class ShipmentAddressResponse {

    @SerializedName("success")
    private Boolean mSuccess;
    /**
     * If "data" holds an object or array instead of a string, Gson throws JsonSyntaxException
     * rather than filling this field.
     */
    @SerializedName("data")
    private String mData;
    @SerializedName("notifications")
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
