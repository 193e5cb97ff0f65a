/*
 * Immutable pair of a result string and a list of PromoProperty entries, both stored as passed and
 * returned unchanged by the getters, so either may be null.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.PromoProperty;

import java.util.List;

public class PromosMessages {
    private final String result;
    private final List<PromoProperty> properties;

    public PromosMessages (String result, List<PromoProperty> properties) {
        this.result = result;
        this.properties = properties;
    }

    public List<PromoProperty> getProperties() {
        return properties;
    }

    public String getResult() {
        return result;
    }
}
