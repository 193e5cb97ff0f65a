/*
 * Pairs a result string with a list of notification properties, both public and set by the
 * constructor; it does not extend ApiResponse, so it has no status or messages.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.BusinessNotificationsProperty;

import java.util.List;

public class BusinessNotifications {

    public String result;
    public List<BusinessNotificationsProperty> properties;

    public BusinessNotifications(String result, List<BusinessNotificationsProperty> properties) {
        this.result = result;
        this.properties = properties;
    }

    public List<BusinessNotificationsProperty> getProperties() {
        return properties;
    }

    public String getResult() {
        return result;
    }
}
