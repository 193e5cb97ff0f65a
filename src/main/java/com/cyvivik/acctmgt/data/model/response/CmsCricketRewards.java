/*
 * Holds a result string and a list of rewards content properties set once at construction; getters
 * return them as passed, with no null checks.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.CmsCricketRewardsProperty;

import java.util.List;

public class CmsCricketRewards {

    private final String result;
    private final List<CmsCricketRewardsProperty> properties;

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
