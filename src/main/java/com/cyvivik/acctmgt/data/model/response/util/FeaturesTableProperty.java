/*
 * Wraps a String-to-Feature HashMap in a final field; the getter returns that same map, so edits
 * through it change this object.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.HashMap;

public class FeaturesTableProperty {
    private final HashMap<String, Feature> featureStore;

    public FeaturesTableProperty(HashMap<String, Feature> featrureStore) {
        this.featureStore = featrureStore;
    }

    public HashMap<String, Feature> getFeatureStore() {
        return featureStore;
    }
}
