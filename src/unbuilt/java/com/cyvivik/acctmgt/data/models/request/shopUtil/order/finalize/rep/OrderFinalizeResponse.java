/*
 * Top-level object that Gson parses an order-finalize reply into, mapping its "notifications",
 * "data" and "success" keys to three fields.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

public class OrderFinalizeResponse {

    @SerializedName("notifications")
    public Notifications mNotifications;
    @SerializedName("data")
    public Data mData;
    /**
     * A reply without "success" leaves this null rather than false, so if (getSuccess()) throws
     * NullPointerException in that case.
     */
    @SerializedName("success")
    public Boolean mSuccess;

    public Notifications getNotifications() {
        return mNotifications;
    }

    public void setNotifications(Notifications notifications) {
        this.mNotifications = notifications;
    }

    public Data getData() {
        return mData;
    }

    public void setData(Data data) {
        this.mData = data;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        this.mSuccess = success;
    }
}
