/*
 * Wraps a service availability reply: Gson maps "success", "data" and "notifications" onto a
 * Boolean, a ZipcodeDetails object and a Notifications object from the payments responses package.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications;

import com.google.gson.annotations.SerializedName;

/**
 * Details of ServiceAvailabilityResponse
 */

public class ServiceAvailabilityResponse {

    /**
     * Boxed, so a missing key leaves null, and unboxing it in a condition throws
     * NullPointerException.
     */
    @SerializedName("success")
    private Boolean mSuccess;
    @SerializedName("data")
    private ZipcodeDetails mData;
    @SerializedName("notifications")
    private Notifications mNotifications;

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

    public ZipcodeDetails getData() {
        return mData;
    }

    public void setData(ZipcodeDetails data) {
        mData = data;
    }

    public Notifications getNotifications() {
        return mNotifications;
    }

    public void setNotifications(Notifications notifications) {
        mNotifications = notifications;
    }
}
