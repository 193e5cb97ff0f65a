/*
 * Pairs a result string with a list of CmsCricketRewardsProperty entries; both are set once by the
 * constructor, result first, and exposed by getters.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.CmsCricketRewardsProperty;

import java.util.List;

public class CmsCricketRewards {
    public String result;
    public List<CmsCricketRewardsProperty> properties;

    /**
     * Stores the list reference directly, so later changes to the caller's list show through
     * getProperties.
     */
    public CmsCricketRewards(String result, List<CmsCricketRewardsProperty> properties) {
        this.result = result;
        this.properties = properties;
    }

    public List<CmsCricketRewardsProperty> getProperties() {
        return properties;
    }

    public String getResult() {
        return result;
    }
}
