/*
 * Pairs a result string with a single PlansTableProperties object, where the related content types
 * hold a list of properties.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.PlansTableProperties;

public class PlansTable {

    public String result;
    public PlansTableProperties properties;

    public PlansTable(String result, PlansTableProperties properties) {
        this.result = result;
        this.properties = properties;
    }

    public PlansTableProperties getProperties() {
        return properties;
    }

    public String getResult() {
        return result;
    }
}
