/*
 * Pairs a result string with a list of feature properties, both fixed at construction.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.FeaturesTableProperty;

import java.util.List;

public class FeaturesTable {
    private final List<FeaturesTableProperty> featuresTablePropertyList;
    private final String result;

    /**
     * The result comes first, then the list. The list reference is kept and returned directly, so
     * whoever built it can still change it.
     */
    public FeaturesTable(String result, List<FeaturesTableProperty> featuresTablePropertyList) {
        this.result = result;
        this.featuresTablePropertyList = featuresTablePropertyList;
    }

    public List<FeaturesTableProperty> getFeaturesTablePropertyList() {
        return this.featuresTablePropertyList;
    }

    public String getResult() {
        return this.result;
    }
}
