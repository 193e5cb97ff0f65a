/*
 * Maps string keys to plan details next to a result string; getProperties returns the live
 * HashMap, so a missing key yields null from get and edits are shared.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.CMSPlanDetails;

import java.util.HashMap;

public class CMSPlansDetails {

    private final String result;
    private final HashMap<String, CMSPlanDetails> properties;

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
