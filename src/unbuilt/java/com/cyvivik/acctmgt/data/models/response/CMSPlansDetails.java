/*
 * Holds a result string and plan details keyed by string in a HashMap; the map is stored and
 * returned by reference, so edits made through getProperties change this object.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.CMSPlanDetails;

import java.util.HashMap;

public class CMSPlansDetails {

    public String result;
    public HashMap<String, CMSPlanDetails> properties;

    public CMSPlansDetails(String result, HashMap<String, CMSPlanDetails> properties) {
        this.result = result;
        this.properties = properties;
    }

    public HashMap<String, CMSPlanDetails> getProperties() {
        return properties;
    }

    public String getResult() {
        return result;
    }
}
