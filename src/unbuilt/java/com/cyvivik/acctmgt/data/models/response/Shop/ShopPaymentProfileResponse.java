/*
 * Response to a payment-profile request: a success flag, notifications, and a
 * ShopPaymentValidateResponse payload with the available amount, type and autopay eligibility.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import com.google.gson.annotations.SerializedName;
import com.cyvivik.acctmgt.data.models.request.payments.responses.Notifications;

public class ShopPaymentProfileResponse {

    @SerializedName("data")
    public ShopPaymentValidateResponse mData;
    @SerializedName("notifications")
    public Notifications mNotifications;
    /**
     * Boxed, so null, true and false are all possible.
     */
    @SerializedName("success")
    public Boolean mSuccess;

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

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
