// Stand-in for the Akamai Bot Manager SDK (not served): the app sends its sensor data in the
// X-acf-sensor-data request header. No sensor data is collected here.
package com.akamai.botman;

public final class CYFMonitor {
    private CYFMonitor() {
    }

    public static String getSensorData() {
        return "";
    }
}
