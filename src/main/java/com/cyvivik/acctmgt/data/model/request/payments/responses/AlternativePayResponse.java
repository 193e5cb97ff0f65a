/*
 * Wraps a payment reply. Gson fills data, notifications and success from the JSON keys of the same
 * names, and callers read them back through the getters.
 */
package com.cyvivik.acctmgt.data.model.request.payments.responses;

import com.google.gson.annotations.SerializedName;

public class AlternativePayResponse {

    @SerializedName("data")
    private Data mData;
    @SerializedName("notifications")
    private Notifications mNotifications;
    /**
     * Boxed, so a reply without "success" leaves this null, and unboxing it into a boolean throws
     * NullPointerException.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public Data getData() {
        return mData;
    }

    public Notifications getNotifications() {
        return mNotifications;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setData(Data data) {
        mData = data;
    }

    public void setNotifications(Notifications notifications) {
        mNotifications = notifications;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
