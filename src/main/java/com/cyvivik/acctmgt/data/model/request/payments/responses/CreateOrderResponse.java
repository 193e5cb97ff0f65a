/*
 * Envelope for an order reply. It pairs a CreateOrderData payload with Notifications and a success
 * flag, read from "data", "notifications" and "success".
 */
package com.cyvivik.acctmgt.data.model.request.payments.responses;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CreateOrderResponse {

    /**
     * Null when the reply carries no "data" key, so check it before reading order fields.
     */
    @SerializedName("data")
    private CreateOrderData mData;
    @SerializedName("notifications")
    private Notifications mNotifications;
    /**
     * Boxed, so a missing "success" stays null and throws NullPointerException if unboxed.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public CreateOrderData getData() {
        return mData;
    }

    public Notifications getNotifications() {
        return mNotifications;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setData(CreateOrderData data) {
        mData = data;
    }

    public void setNotifications(Notifications notifications) {
        mNotifications = notifications;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
