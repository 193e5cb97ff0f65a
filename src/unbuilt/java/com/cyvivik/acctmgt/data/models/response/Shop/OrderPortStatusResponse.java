/*
 * Wraps the answer to a port-status request: a success flag, a PortStatusResponse payload with the
 * per-line statuses, and Notifications. Each is a public field with a matching getter and setter.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import com.cyvivik.acctmgt.data.models.request.payments.responses.Notifications;

public class OrderPortStatusResponse {
    /**
     * Boxed Boolean, so it stays null until set and callers must null-check before unboxing.
     */
    public Boolean success;
    /**
     * The explicit null is the same as the field's default.
     */
    public PortStatusResponse data = null;

    public Notifications notifications;


    public PortStatusResponse getData() {
        return data;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public Boolean getSuccess() {
        return success;
    }


    public void setData(PortStatusResponse data) {
        this.data = data;
    }

    public void setNotifications(Notifications notifications) {
        this.notifications = notifications;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
