/*
 * Immutable holder for three strings describing an Android app update: the version, a description
 * shown when an update is available, and its legal text. Values are set once in the constructor
 * and only read back through getters.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CloudCmsAndroidAppUpdateProperty {

    private final String androidUpdateVersion;
    private final String androidUpdateAvailableDescription;
    private final String androidUpdateAvailableLegal;

    /**
     * Arguments are stored as given, with no null or format checks.
     */
    public CloudCmsAndroidAppUpdateProperty(String androidUpdateVersion, String androidUpdateAvailableDescription,
                                            String androidUpdateAvailableLegal) {
        this.androidUpdateVersion = androidUpdateVersion;
        this.androidUpdateAvailableDescription = androidUpdateAvailableDescription;
        this.androidUpdateAvailableLegal = androidUpdateAvailableLegal;
    }

    public String getAndroidUpdateAvailableDescription() {
        return androidUpdateAvailableDescription;
    }

    public String getAndroidUpdateAvailableLegal() {
        return androidUpdateAvailableLegal;
    }

    public String getAndroidUpdateVersion() {
        return androidUpdateVersion;
    }
}
