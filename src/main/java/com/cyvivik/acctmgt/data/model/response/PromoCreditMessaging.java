/*
 * Immutable pair of a result string and a list of PromoCreditMessagingProperty entries; both are
 * stored as passed, so the getters can return null, and getProperties returns the same list
 * instance given to the constructor.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.PromoCreditMessagingProperty;

import java.util.List;

public class PromoCreditMessaging {
    private final String result;
    private final List<PromoCreditMessagingProperty> properties;

    public PromoCreditMessaging(String result, List<PromoCreditMessagingProperty> properties) {
        this.result = result;
        this.properties = properties;
    }

    public List<PromoCreditMessagingProperty> getProperties() {
        return properties;
    }

    public String getResult() {
        return result;
    }
}
