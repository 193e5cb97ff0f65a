/*
 * Device information record holding identity strings, lock and unlock data, SIM, tenure, policy
 * and connection details, and lists of bands and capabilities. Every value is supplied once
 * through the sixteen-argument constructor and read back through getters. There are no setters,
 * though the public fields can be written directly.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.unlock.Connections;
import com.cyvivik.acctmgt.data.models.response.util.unlock.DeviceTenure;
import com.cyvivik.acctmgt.data.models.response.util.unlock.ExtendedCapability;
import com.cyvivik.acctmgt.data.models.response.util.unlock.PolicyResponse;
import com.cyvivik.acctmgt.data.models.response.util.unlock.Sim;
import com.cyvivik.acctmgt.data.models.response.util.unlock.TrustonicResponseMessage;
import com.cyvivik.acctmgt.data.models.response.util.unlock.UnlockedByInfo;

import java.util.List;

public class DeviceInformationResponse {
    public String imei;
    public String make;
    public String model;
    public String deviceStatus;
    public String unlockCode;
    public String manufacturer;
    public String os;
    public String lockStatus;

    /**
     * Lists are stored as given and none is checked, so a null list reaches its getter unchanged.
     */
    public List<TrustonicResponseMessage> ttResponseMessage;
    public List<String> gsmBands;
    public Sim sim;
    /**
     * The field and its getter keep the lowercase b, as unlockedbyInfo and getUnlockedbyInfo.
     */
    public UnlockedByInfo unlockedbyInfo;
    public DeviceTenure deviceTenure;
    public PolicyResponse policyResponse;
    public Connections connections;
    public List<ExtendedCapability> extendedCapabilities;

    /**
     * The parameter order differs from the field declaration order: imei, unlockCode,
     * ttResponseMessage, manufacturer, make, model, os, gsmBands, sim, deviceStatus,
     * unlockedbyInfo, lockStatus, deviceTenure, policyResponse, connections, extendedCapabilities.
     * Several neighbouring parameters are plain Strings, such as manufacturer, make, model and os.
     * Passing them in the wrong order still compiles and silently stores values under the wrong
     * field.
     */
    public DeviceInformationResponse(String imei, String unlockCode, List<TrustonicResponseMessage> ttResponseMessage, String manufacturer,
                                     String make, String model, String os,
                                     List<String> gsmBands, Sim sim, String deviceStatus, UnlockedByInfo unlockedbyInfo,
                                     String lockStatus, DeviceTenure deviceTenure, PolicyResponse policyResponse,
                                     Connections connections, List<ExtendedCapability> extendedCapabilities) {
        // Each argument is assigned straight to its field, with no validation or defaulting.
        this.imei = imei;
        this.unlockCode = unlockCode;
        this.ttResponseMessage = ttResponseMessage;
        this.manufacturer = manufacturer;
        this.make = make;
        this.model = model;
        this.os = os;
        this.gsmBands = gsmBands;
        this.sim = sim;
        this.deviceStatus = deviceStatus;
        this.unlockedbyInfo = unlockedbyInfo;
        this.lockStatus = lockStatus;
        this.deviceTenure = deviceTenure;
        this.policyResponse = policyResponse;
        this.connections = connections;
        this.extendedCapabilities = extendedCapabilities;
    }

    public Connections getConnections() {
        return connections;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public DeviceTenure getDeviceTenure() {
        return deviceTenure;
    }

    public List<ExtendedCapability> getExtendedCapabilities() {
        return extendedCapabilities;
    }

    public List<String> getGsmBands() {
        return gsmBands;
    }

    public String getImei() {
        return imei;
    }

    public String getLockStatus() {
        return lockStatus;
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

    public String getOs() {
        return os;
    }

    public PolicyResponse getPolicyResponse() {
        return policyResponse;
    }

    public Sim getSim() {
        return sim;
    }

    public List<TrustonicResponseMessage> getTtResponseMessage() {
        return ttResponseMessage;
    }

    public String getUnlockCode() {
        return unlockCode;
    }

    public UnlockedByInfo getUnlockedbyInfo() {
        return unlockedbyInfo;
    }
}
