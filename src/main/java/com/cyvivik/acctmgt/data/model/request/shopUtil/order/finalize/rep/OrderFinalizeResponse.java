/*
 * Top of the reply tree: Gson parses the whole JSON body into this class, with data, notifications
 * and a success flag as its three keys. success is a Boolean, so a missing key yields null rather
 * than false.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

public class OrderFinalizeResponse {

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
