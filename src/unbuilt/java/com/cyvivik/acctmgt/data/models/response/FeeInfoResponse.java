/*
 * Wraps a FeeInfo payload with a success flag and an ErrorNotification, all final and set once. It
 * does not extend ApiResponse.
 */
package com.cyvivik.acctmgt.data.models.response;

public class FeeInfoResponse {
    public final FeeInfo data;
    public final boolean success;
    public final ErrorNotification notifications;

    public FeeInfoResponse(FeeInfo data, boolean success, ErrorNotification notifications) {
        this.data = data;
        this.success = success;
        this.notifications = notifications;
    }

    /**
     * Returns the data field.
     */
    public FeeInfo getFeeInfo() {
        return data;
    }

    public ErrorNotification getNotifications() {
        return notifications;
    }

    public boolean isSuccess() {
        return success;
    }
}
