/*
 * Wraps an eligibility result together with notifications and a success flag. It is built empty by
 * the default constructor and filled through the setters.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.request.payments.responses.Notifications;
import com.cyvivik.acctmgt.data.model.response.util.EligibilityResult;

public class EligibilitySwaggerResponse {
    private EligibilityResult data;
    private Notifications notifications;
    /**
     * This is a boxed Boolean, so it stays null until setSuccess runs; unboxing it in a plain
     * condition before then throws.
     */
    private Boolean success;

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
