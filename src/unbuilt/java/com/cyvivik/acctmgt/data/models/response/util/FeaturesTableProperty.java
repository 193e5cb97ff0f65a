/*
 * Wraps a HashMap from String keys to Feature, stored by reference as passed to the constructor.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.HashMap;

public class FeaturesTableProperty {

    public HashMap<String, Feature> featureStore;

    public FeaturesTableProperty(HashMap<String, Feature> featureStore) {
        this.featureStore = featureStore;
    }

    public HashMap<String, Feature> getFeatureStore() {
        return featureStore;
    }

}
