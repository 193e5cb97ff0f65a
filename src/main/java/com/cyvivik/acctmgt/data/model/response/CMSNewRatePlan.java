/*
 * Keeps a result string and a list of new rate plan message properties set once at construction;
 * getters return the stored references without copying or validating them.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.CMSNewRatePlanMsgsProperty;

import java.util.List;

public class CMSNewRatePlan {

    private final String result;
    private final List<CMSNewRatePlanMsgsProperty> properties;

    public CMSNewRatePlan(String result, List<CMSNewRatePlanMsgsProperty> properties) {
        this.result = result;
        this.properties = properties;
    }

    public List<CMSNewRatePlanMsgsProperty> getProperties() {
        return properties;
    }

    public String getResult() {
        return result;
    }
}
