/*
 * Pairs a result string with a list of PromoProperty entries, stored and returned by reference
 * through public, mutable fields.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.PromoProperty;

import java.util.List;

public class PromosMessages {

    public String result;
    public List<PromoProperty> properties;

    public PromosMessages(String result, List<PromoProperty> properties) {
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
