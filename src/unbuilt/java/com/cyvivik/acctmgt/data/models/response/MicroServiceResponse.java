/*
 * Base for responses that hold Notifications and a success flag; PortEligibilityResult and
 * RecommendationResponse extend it and each adds a data field. Both fields are public and mutable.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.microservice.Notifications;

public class MicroServiceResponse {

    public Notifications notifications;
    public boolean success;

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
