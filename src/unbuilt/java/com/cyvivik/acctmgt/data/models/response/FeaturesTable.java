/*
 * Pairs a result string with a list of FeaturesTableProperty rows; both are stored by the
 * constructor, result first, and returned by getters.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.FeaturesTableProperty;

import java.util.List;

public class FeaturesTable {

    public String result;
    public List<FeaturesTableProperty> featuresTablePropertyList;

    /**
     * The list is neither copied nor checked, so the caller's list, or a null, passes straight
     * through.
     */
    public FeaturesTable(String result, List<FeaturesTableProperty> featuresTablePropertyList) {
        this.result = result;
        this.featuresTablePropertyList = featuresTablePropertyList;
    }

    public List<FeaturesTableProperty> getFeaturesTablePropertyList() {
        return featuresTablePropertyList;
    }

    public String getResult() {
        return result;
    }
}
