/*
 * Gson envelope for the Google Pay payment call: a success flag, a Data block with the amount and
 * confirmation number, and notifications.
 */
package com.cyvivik.acctmgt.data.models.request.payments.responses;

import com.google.gson.annotations.SerializedName;

public class GooglePayResponse {

    @SerializedName("data")
    public Data mData;
    @SerializedName("notifications")
    public Notifications mNotifications;
    @SerializedName("success")
    public Boolean mSuccess;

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
