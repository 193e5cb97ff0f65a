/*
 * Mutable envelope for an EligibilityResult payload, a Notifications object and a success flag. It
 * has an empty constructor plus a getter and a setter for each field.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.request.payments.responses.Notifications;
import com.cyvivik.acctmgt.data.models.response.util.EligibilityResult;

public class EligibilitySwaggerResponse {

    public EligibilityResult data;
    public Notifications notifications;
    /**
     * This flag is boxed, so it is null when never set; unboxing it in a condition before a value
     * arrives throws NullPointerException.
     */
    public Boolean success;

    /**
     * Leaves every field null.
     */
    public EligibilitySwaggerResponse(){

    }

    public EligibilityResult getData() {
        return data;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setData(EligibilityResult data) {
        this.data = data;
    }

    public void setNotifications(Notifications notifications) {
        this.notifications = notifications;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
