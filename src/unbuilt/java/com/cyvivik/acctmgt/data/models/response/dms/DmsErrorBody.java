/*
 * Error response body pairing a Notifications holder of error and warning lists with a success
 * flag.
 */
package com.cyvivik.acctmgt.data.models.response.dms;

public class DmsErrorBody {
    public Notifications notifications;
    /**
     * Boxed, so it may be null; unboxing the result of isSuccess() into a boolean then throws a
     * NullPointerException.
     */
    public Boolean success;

    public DmsErrorBody(Notifications notifications, Boolean success) {
        this.notifications = notifications;
        this.success = success;
    }

    public Notifications getNotifications() { return notifications; }

    public Boolean isSuccess() { return success; }

}
