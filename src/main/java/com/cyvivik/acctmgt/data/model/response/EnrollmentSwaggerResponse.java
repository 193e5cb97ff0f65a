/*
 * Wraps a Boolean payload with notifications and a success flag, all null until their setters run.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications;

public class EnrollmentSwaggerResponse {
    /**
     * The payload is itself a Boolean, so data and success are two separate three-state values
     * (true, false or null) that need not agree.
     */
    private Boolean data;
    private Notifications notifications;
    private Boolean success;

    public Boolean getData() {
        return data;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(Boolean data) {
        this.data = data;
    }

    public void setNotifications(Notifications notifications) {
        this.notifications = notifications;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
