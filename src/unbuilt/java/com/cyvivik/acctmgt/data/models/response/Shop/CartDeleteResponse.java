/*
 * Wraps the reply to a cart delete: the cart under data, error and warning notifications, and a
 * success flag, each mapped from its JSON key.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import com.google.gson.annotations.SerializedName;
import com.cyvivik.acctmgt.data.models.request.payments.responses.Notifications;

public class CartDeleteResponse {

    @SerializedName("data")
    public CartDetails mData;
    @SerializedName("notifications")
    public Notifications mNotifications;
    @SerializedName("success")
    public Boolean mSuccess;

    public CartDetails getData() {
        return mData;
    }

    public Notifications getNotifications() {
        return mNotifications;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setData(CartDetails mData) {
        this.mData = mData;
    }

    public void setNotifications(Notifications mNotifications) {
        this.mNotifications = mNotifications;
    }

    public void setSuccess(Boolean mSuccess) {
        this.mSuccess = mSuccess;
    }

}
