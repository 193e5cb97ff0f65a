/*
 * Holds a result string and a list of notification properties, both fixed at construction; the
 * getters hand back the exact references given, so a null list stays null and list edits are
 * shared.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.BusinessNotificationsProperty;

import java.util.List;

public class BusinessNotifications {
    private final String result;
    private final List<BusinessNotificationsProperty> properties;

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
