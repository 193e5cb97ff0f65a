/*
 * Envelope that Gson builds from an order submit reply: a success flag, a Data object with the
 * returned tokens, and a Notifications block with errors and warnings.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.submit.rep;

import com.google.gson.annotations.SerializedName;

public class OrderSubmitResponse {

    @SerializedName("data")
    private Data mData;
    @SerializedName("notifications")
    private Notifications mNotifications;
    @SerializedName("success")
    private Boolean mSuccess;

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

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
