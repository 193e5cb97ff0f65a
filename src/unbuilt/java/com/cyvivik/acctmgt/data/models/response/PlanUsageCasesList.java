/*
 * Holds a result string and its properties as a list of string-to-string maps, so the keys in each
 * entry are free-form rather than typed fields.
 */
package com.cyvivik.acctmgt.data.models.response;

import java.util.List;
import java.util.Map;

public class PlanUsageCasesList {

    public String result;
    public List<Map<String, String>> properties;

    public PlanUsageCasesList(String result, List<Map<String, String>> properties) {
        this.result = result;
        this.properties = properties;
    }

    public List<Map<String, String>> getProperties() {
        return properties;
    }

    public String getResult() {
        return result;
    }
}
