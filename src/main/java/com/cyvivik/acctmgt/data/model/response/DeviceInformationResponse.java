/*
 * Carries one device's details as a single bundle. It holds the device's identity (IMEI, make,
 * manufacturer, model, OS), its lock and unlock state, SIM, tenure, policy, connections,
 * capabilities and a list of response messages. All sixteen values go in through the one
 * constructor and come out through matching getters. There are no setters, so after construction a
 * value can only change through the package-private fields, from code in the same package.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.unlock.Connections;
import com.cyvivik.acctmgt.data.model.response.util.unlock.DeviceTenure;
import com.cyvivik.acctmgt.data.model.response.util.unlock.ExtendedCapability;
import com.cyvivik.acctmgt.data.model.response.util.unlock.PolicyResponse;
import com.cyvivik.acctmgt.data.model.response.util.unlock.Sim;
import com.cyvivik.acctmgt.data.model.response.util.unlock.TrustonicResponseMessage;
import com.cyvivik.acctmgt.data.model.response.util.unlock.UnlockedByInfo;

import java.util.List;

public class DeviceInformationResponse {

  /**
   * These fields have no access modifier, so any class in this package can read or overwrite them
   * directly, bypassing the getters.
   */
  Connections connections;
  String deviceStatus;
  DeviceTenure deviceTenure;
  List<ExtendedCapability> extendedCapabilities;
  List<String> gsmBands;
  String imei;
  String lockStatus;
  String make;
  String manufacturer;
  String model;
  String os;
  PolicyResponse policyResponse;
  Sim sim;
  List<TrustonicResponseMessage> ttResponseMessage;
  String unlockCode;
  UnlockedByInfo unlockedbyInfo;

  /**
   * Parameters come in a different order from the field declarations: imei and unlockCode first,
   * connections and extendedCapabilities last. Callers must match this signature by position.
   * Swapping two String arguments, such as make and manufacturer, still compiles. No argument is
   * checked for null.
   */
  public DeviceInformationResponse(String imei, String unlockCode,
      List<TrustonicResponseMessage> ttResponseMessage,
      String manufacturer, String make,
      String model, String os, List<String> gsmBands, Sim sim, String deviceStatus,
      UnlockedByInfo unlockedbyInfo,
      String lockStatus, DeviceTenure deviceTenure, PolicyResponse policyResponse,
      Connections connections, List<ExtendedCapability> extendedCapabilities) {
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
    return this.connections;
  }

  public String getDeviceStatus() {
    return this.deviceStatus;
  }

  public DeviceTenure getDeviceTenure() {
    return this.deviceTenure;
  }

  /**
   * Returns the stored list itself, so a caller's changes to it show up in this object.
   */
  public List<ExtendedCapability> getExtendedCapabilities() {
    return this.extendedCapabilities;
  }

  public List<String> getGsmBands() {
    return this.gsmBands;
  }

  public String getImei() {
    return this.imei;
  }

  public String getLockStatus() {
    return this.lockStatus;
  }

  public String getMake() {
    return this.make;
  }

  public String getManufacturer() {
    return this.manufacturer;
  }

  public String getModel() {
    return this.model;
  }

  public String getOs() {
    return this.os;
  }

  public PolicyResponse getPolicyResponse() {
    return this.policyResponse;
  }

  public Sim getSim() {
    return this.sim;
  }

  public List<TrustonicResponseMessage> getTtResponseMessage() {
    return this.ttResponseMessage;
  }

  public String getUnlockCode() {
    return this.unlockCode;
  }

  /**
   * The field and getter keep the lowercase 'b' in unlockedby, so name-based mapping sees
   * getUnlockedbyInfo.
   */
  public UnlockedByInfo getUnlockedbyInfo() {
    return this.unlockedbyInfo;
  }
}
