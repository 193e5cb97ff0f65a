/*
 * Immutable holder of an app's name, id and minimum build version. All three are set once in the
 * constructor and read back through getters, and nothing checks or normalises them.
 */
package com.cyvivik.acctmgt.data.network.cloudassets.model;

public class ConfigProperty {
    private final String appName;
    private final String appId;
    private final int minBuildVersion;

    public ConfigProperty(String appName, String appId, int minBuildVersion) {
        this.appName = appName;
        this.appId = appId;
        this.minBuildVersion = minBuildVersion;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public int getMinBuildVersion() {
        return minBuildVersion;
    }
}
