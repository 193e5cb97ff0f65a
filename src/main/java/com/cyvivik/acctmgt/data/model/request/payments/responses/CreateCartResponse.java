/*
 * Envelope for a cart reply. It pairs a CreateCartData payload with the shared Notifications and a
 * success flag, read from the keys "data", "notifications" and "success".
 */
package com.cyvivik.acctmgt.data.model.request.payments.responses;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class CreateCartResponse {

    @SerializedName("data")
    private CreateCartData mData;
    @SerializedName("notifications")
    private Notifications mNotifications;
    /**
     * Null when the key is absent, and unboxing it to boolean then throws NullPointerException.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    public CreateCartData getData() {
        return mData;
    }

    public Notifications getNotifications() {
        return mNotifications;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setData(CreateCartData data) {
        mData = data;
    }

    public void setNotifications(Notifications notifications) {
        mNotifications = notifications;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
