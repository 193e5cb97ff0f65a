/*
 * Immutable model pairing an IMEI and the ctn and ban identifiers with the matching device
 * details; it is the element type of the data list in DeviceCompatibilityResponse.
 */
package com.cyvivik.acctmgt.data.network.onlineadapter.model;

public class DeviceCompatibilityProperty {
    /**
     * Kept separately from device.getImei(); nothing here makes the two values agree.
     */
    private final String imei;
    private final String ctn;
    private final String ban;
    private final DeviceCompatibilityInfoProperty device;

    public DeviceCompatibilityProperty(String imei, String ctn, String ban, DeviceCompatibilityInfoProperty device) {
        this.imei = imei;
        this.ctn = ctn;
        this.ban = ban;
        this.device = device;
    }

    public String getBan() {
        return ban;
    }

    public String getCtn() {
        return ctn;
    }

    public DeviceCompatibilityInfoProperty getDevice() {
        return device;
    }

    public String getImei() {
        return imei;
    }
}
