/*
 * Pairs a result string with a list of PromoCreditMessagingProperty entries. Both fields are
 * public and mutable, and the getters return the stored references.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.PromoCreditMessagingProperty;

import java.util.List;

public class PromoCreditMessaging {

    public String result;
    public List<PromoCreditMessagingProperty> properties;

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
