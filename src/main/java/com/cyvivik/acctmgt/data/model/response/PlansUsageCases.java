/*
 * Immutable holder pairing a result string with a map of PlanUsageCases values keyed by string;
 * the constructor keeps the given HashMap reference, and getProperties returns that same map.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.PlanUsageCases;

import java.util.HashMap;

public class PlansUsageCases {
    private final String result;
    private final HashMap<String, PlanUsageCases> properties;

    public PlansUsageCases(String result, HashMap<String, PlanUsageCases> properties) {
        this.result = result;
        this.properties = properties;
    }

    public HashMap<String, PlanUsageCases> getProperties() { return properties; }

    public String getResult() {
        return result;
    }
}
