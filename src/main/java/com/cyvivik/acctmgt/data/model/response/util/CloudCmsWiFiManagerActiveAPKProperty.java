/*
 * Immutable holder of four strings, set once by the constructor and returned unchanged by the
 * getters.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CloudCmsWiFiManagerActiveAPKProperty {

    private final String title;
    private final String preloadedWifiManager;
    private final String wifiManagerOn;
    private final String wifiManagerOff;

    /**
     * All four parameters are Strings, so swapping wifiManagerOn and wifiManagerOff at a call site
     * compiles silently. The order is title, preloaded, on, off.
     */
    public CloudCmsWiFiManagerActiveAPKProperty(String title, String preloadedWifiManager, String wifiManagerOn, String wifiManagerOff) {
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
