/*
 * Holds a microservice reply that NetworkUtils parses from error bodies with Gson; notifications
 * is null when absent from the JSON.
 */
package com.cyvivik.acctmgt.data.network.util.base.model;

public class MicroServiceResponse {
    Notifications notifications;
    boolean success;

    public MicroServiceResponse(Notifications notifications, boolean success) {
        this.notifications = notifications;
        this.success = success;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public boolean isSuccess() {
        return success;
    }
}
