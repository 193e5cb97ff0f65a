/*
 * Response to a service-availability check: a success flag, notifications, and a ZipcodeDetails
 * payload whose valid flag carries the answer.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import com.google.gson.annotations.SerializedName;
import com.cyvivik.acctmgt.data.models.request.payments.responses.Notifications;

public class ServiceAvailabilityResponse {
    /**
     * Availability is read as getData().isValid(). mData is null when "data" is absent, so check
     * it first.
     */
    @SerializedName("data")
    public ZipcodeDetails mData;
    @SerializedName("notifications")
    public Notifications mNotifications;
    /**
     * Boxed, so a null value means the key was missing.
     */
    @SerializedName("success")
    public Boolean mSuccess;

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

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
