/*
 * Immutable wrapper around one ConfigProperty kept in the android field. It is set at construction
 * and returned unchanged by getAndroid.
 */
package com.cyvivik.acctmgt.data.network.cloudassets.model;

public class DalviZoConfigResponse {
    private final ConfigProperty android;

    public DalviZoConfigResponse(ConfigProperty android) {
        this.android = android;
    }

    public ConfigProperty getAndroid() {
        return android;
    }
}
