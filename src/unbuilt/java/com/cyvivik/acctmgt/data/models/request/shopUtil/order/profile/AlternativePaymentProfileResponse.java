/*
 * Response body for the alternative payment profile call, which Gson reads from the "success",
 * "data" and "notifications" keys. Here "data" is a single Boolean, not an object, and
 * notifications uses this package's Notifications type.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.profile;

import com.google.gson.annotations.SerializedName;

public class AlternativePaymentProfileResponse {

    @SerializedName("success")
    public Boolean mSuccess;
    @SerializedName("data")
    public Boolean mData;
    @SerializedName("notifications")
    public Notifications mNotifications;

    /**
     * This is a Boolean wrapper, so it is null when the key is absent, and unboxing it into a
     * boolean then throws NullPointerException.
     */
    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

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

}
