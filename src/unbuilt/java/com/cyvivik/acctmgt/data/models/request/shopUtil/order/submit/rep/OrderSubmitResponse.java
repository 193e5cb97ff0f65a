/*
 * Response body of an order submit, which Gson reads from the "success", "data" and
 * "notifications" keys into a Boolean, this package's Data object and its Notifications object.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.submit.rep;

import com.google.gson.annotations.SerializedName;

public class OrderSubmitResponse {

    @SerializedName("success")
    public Boolean mSuccess;
    @SerializedName("data")
    public Data mData;
    @SerializedName("notifications")
    public Notifications mNotifications;

    /**
     * This is null when "success" is absent, so unboxing it straight into a boolean throws
     * NullPointerException.
     */
    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

    public Data getData() {
        return mData;
    }

    public void setData(Data data) {
        mData = data;
    }

    public Notifications getNotifications() {
        return mNotifications;
    }

    public void setNotifications(Notifications notifications) {
        mNotifications = notifications;
    }

}
