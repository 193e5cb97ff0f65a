/*
 * Response wrapper that Gson fills from JSON with a success flag, a Boolean data payload and a
 * Notifications block.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.profile;

import com.google.gson.annotations.SerializedName;

public class AlternativePaymentProfileResponse {

    @SerializedName("data")
    private Boolean mData;
    @SerializedName("notifications")
    private Notifications mNotifications;
    @SerializedName("success")
    private Boolean mSuccess;

    public Boolean getData() {
        return mData;
    }

    public void setData(Boolean data) {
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
