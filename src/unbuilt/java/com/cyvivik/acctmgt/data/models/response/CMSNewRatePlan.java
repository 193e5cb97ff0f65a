/*
 * Holds a result string and a list of new rate plan message properties, set by the constructor and
 * returned unchanged; it stands alone rather than extending ApiResponse.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.CMSNewRatePlanMsgsProperty;

import java.util.List;

public class CMSNewRatePlan {


    public String result;
    public List<CMSNewRatePlanMsgsProperty> properties;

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
