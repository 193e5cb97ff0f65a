/*
 * Maps string keys to PlanUsageCases entries alongside a result string. The field and the
 * constructor take the concrete HashMap type, so a caller holding another Map implementation must
 * copy it first.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.PlanUsageCases;

import java.util.HashMap;

public class PlansUsageCases {

    public String result;
    public HashMap<String, PlanUsageCases> properties;

    public PlansUsageCases(String result, HashMap<String, PlanUsageCases> properties) {
        this.result = result;
        this.properties = properties;
    }

    public HashMap<String, PlanUsageCases> getProperties() {
        return properties;
    }

    public String getResult() {
        return result;
    }
}
