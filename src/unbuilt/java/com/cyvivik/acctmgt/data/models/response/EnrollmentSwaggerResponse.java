/*
 * Envelope shaped like EligibilitySwaggerResponse but with a Boolean as its data payload. It has
 * an empty constructor plus a getter and a setter for each field.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.request.payments.responses.Notifications;

public class EnrollmentSwaggerResponse {

    /**
     * Both data and success are boxed Booleans that start null, so each can be true, false or
     * unset.
     */
    public Boolean data;
    public Notifications notifications;
    public Boolean success;

    public EnrollmentSwaggerResponse(){

    }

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
