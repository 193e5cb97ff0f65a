/*
 * Response to a shipment-address request: a success flag, notifications, and the data payload held
 * as a plain string.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import com.google.gson.annotations.SerializedName;
import com.cyvivik.acctmgt.data.models.request.payments.responses.Notifications;

public class ShipmentAddressResponse {
    @SerializedName("data")
    public String mData;
    @SerializedName("notifications")
    public Notifications mNotifications;
    /**
     * Boxed Boolean; null when the key is absent.
     */
    @SerializedName("success")
    public Boolean mSuccess;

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

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
