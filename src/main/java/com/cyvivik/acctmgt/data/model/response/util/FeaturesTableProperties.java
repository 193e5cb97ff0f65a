/*
 * Wraps a list of FeaturesTableProperty in a final field. The getter returns the stored list
 * itself, so changes made through it alter this object's contents.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class FeaturesTableProperties {
    private final List<FeaturesTableProperty> featuresTablePropertyList;

    public FeaturesTableProperties(List<FeaturesTableProperty> featuresTablePropertyList) {
        this.featuresTablePropertyList = featuresTablePropertyList;
    }

    public List<FeaturesTableProperty> getFeaturesTablePropertyList() {
        return featuresTablePropertyList;
    }
}
