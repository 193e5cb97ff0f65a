/*
 * Wraps a list of FeaturesTableProperty entries, stored exactly as passed to the constructor.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.List;

public class FeaturesTableProperties {

    public List<FeaturesTableProperty> featuresTablePropertyList;

    public FeaturesTableProperties(List<FeaturesTableProperty> featuresTablePropertyList) {
        this.featuresTablePropertyList = featuresTablePropertyList;
    }

    public List<FeaturesTableProperty> getFeaturesTablePropertyList() {
        return featuresTablePropertyList;
    }

}
