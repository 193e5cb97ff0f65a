/*
 * Model describing one device: identity strings, a band list, a connections flag object and a list
 * of extended capability entries, all set once in the constructor and returned as-is by plain
 * getters. DeviceCompatibilityProperty holds one of these as its device.
 */
package com.cyvivik.acctmgt.data.network.onlineadapter.model;

import java.util.List;

public class DeviceCompatibilityInfoProperty {
    private final String imei;
    private final String manufacturer;
    private final String make;
    private final String model;
    /**
     * The caller's list reference is stored, not a copy, so later changes to that list show
     * through getGsmBands; extendedCapabilities is kept the same way.
     */
    private final List<String> gsmBands;
    private final DeviceCompatibilityConnectionsProperty connections;
    private final List<DeviceCompatibilityExtendedCapabilitiesProperty> extendedCapabilities;

    /**
     * No argument is checked, so null strings, lists or objects pass straight through to the
     * getters.
     */
    public DeviceCompatibilityInfoProperty(String imei, String manufacturer, String make, String model,
                                           List<String> gsmBands, DeviceCompatibilityConnectionsProperty connections,
                                           List<DeviceCompatibilityExtendedCapabilitiesProperty> extendedCapabilities) {
        this.imei = imei;
        this.manufacturer = manufacturer;
        this.make = make;
        this.model = model;
        this.gsmBands = gsmBands;
        this.connections = connections;
        this.extendedCapabilities = extendedCapabilities;
    }

    public DeviceCompatibilityConnectionsProperty getConnections() {
        return connections;
    }

    public List<DeviceCompatibilityExtendedCapabilitiesProperty> getExtendedCapabilities() {
        return extendedCapabilities;
    }

    public List<String> getGsmBands() {
        return gsmBands;
    }

    public String getImei() {
        return imei;
    }

    public String getMake() {
        return make;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }
}
