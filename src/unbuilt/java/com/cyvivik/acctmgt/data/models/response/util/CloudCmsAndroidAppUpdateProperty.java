/*
 * Carries the three strings that describe an available Android app update, set once in the
 * constructor and read through getters.
 */
package com.cyvivik.acctmgt.data.models.response.util;

@SuppressWarnings("ALL")
public class CloudCmsAndroidAppUpdateProperty {

    /**
     * The version is kept as raw text. Comparing it with the installed version needs parsing by
     * the caller, because a plain string comparison would sort "10" before "9".
     */
    public String androidUpdateVersion;
    public String androidUpdateAvailableDescription;
    public String androidUpdateAvailableLegal;

    /**
     * The three parameters are all Strings, so their order must match the order of the fields.
     */
    public CloudCmsAndroidAppUpdateProperty(String androidUpdateVersion, String androidUpdateAvailableDescription, String androidUpdateAvailableLegal) {
        this.androidUpdateVersion = androidUpdateVersion;
        this.androidUpdateAvailableDescription = androidUpdateAvailableDescription;
        this.androidUpdateAvailableLegal = androidUpdateAvailableLegal;
    }

    public String getAndroidUpdateVersion() {
        return androidUpdateVersion;
    }

    public String getAndroidUpdateAvailableDescription() {
        return androidUpdateAvailableDescription;
    }

    public String getAndroidUpdateAvailableLegal() {
        return androidUpdateAvailableLegal;
    }
}
