/*
 * Carries one line's numeric identifier, external identifier, price plan and a string-to-string
 * status map; the constructor fills them, getters read them, and the public fields can also be
 * written directly.
 */
package com.cyvivik.acctmgt.data.models.request.util.recommendation;

import java.util.HashMap;

public class SearchDetailInfo {
    public int lineIdentifier;
    public String externalLineIdentifier;
    public String pricePlan;
    /**
     * Stored by reference from the constructor, and getLineStatus returns that same map, so a
     * caller who changes it changes this object.
     */
    public HashMap<String, String> lineStatus;

    public SearchDetailInfo(int lineIdentifier, String externalLineIdentifier, String pricePlan, HashMap<String, String> lineStatus) {
        this.lineIdentifier = lineIdentifier;
        this.externalLineIdentifier = externalLineIdentifier;
        this.pricePlan = pricePlan;
        this.lineStatus = lineStatus;
    }

    public String getExternalLineIdentifier() {
        return externalLineIdentifier;
    }

    public int getLineIdentifier() {
        return lineIdentifier;
    }

    public HashMap<String, String> getLineStatus() {
        return lineStatus;
    }

    public String getPricePlan() {
        return pricePlan;
    }
}
