/*
 * Wraps a payment profile reply: the "data" object is parsed into a ShopPaymentValidateResponse
 * carrying the autopay flag, available amount and type, beside the success flag and notifications.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications;

import com.google.gson.annotations.SerializedName;

/**
 * Details of Shop paymentProfile Response
 */

public class ShopPaymentProfileResponse{

    @SerializedName("success")
    private Boolean mSuccess;
    /**
     * Null when "data" is absent or null in the JSON, so chaining getData().getAvailableAmount()
     * would throw NullPointerException.
     */
    @SerializedName("data")
    private ShopPaymentValidateResponse mData;
    @SerializedName("notifications")
    private Notifications mNotifications;

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

    public ShopPaymentValidateResponse getData() {
        return mData;
    }

    public void setData(ShopPaymentValidateResponse data) {
        mData = data;
    }

    public Notifications getNotifications() {
        return mNotifications;
    }

    public void setNotifications(Notifications notifications) {
        mNotifications = notifications;
    }
}
