/*
 * Holds a title and three Wi-Fi manager text values, all set by the constructor and returned by
 * getters.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class CloudCmsWiFiManagerActiveAPKProperty {

    public String title;
    public String preloadedWifiManager;
    public String wifiManagerOn;
    public String wifiManagerOff;

    /**
     * Stored in parameter order, which matches the field order, with no null checks.
     */
    public CloudCmsWiFiManagerActiveAPKProperty(String title, String preloadedWifiManager, String wifiManagerOn,
                                                String wifiManagerOff) {
        this.title = title;
        this.preloadedWifiManager = preloadedWifiManager;
        this.wifiManagerOn = wifiManagerOn;
        this.wifiManagerOff = wifiManagerOff;
    }

    public String getPreloadedWifiManager() {
        return preloadedWifiManager;
    }

    public String getTitle() {
        return title;
    }

    public String getWifiManagerOff() {
        return wifiManagerOff;
    }

    public String getWifiManagerOn() {
        return wifiManagerOn;
    }

}
