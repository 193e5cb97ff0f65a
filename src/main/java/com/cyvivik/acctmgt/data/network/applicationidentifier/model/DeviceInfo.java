/*
 * Read-only record of device details: operating system, its version, model, manufacturer and user
 * agent.
 */
package com.cyvivik.acctmgt.data.network.applicationidentifier.model;

public class DeviceInfo {
  private String os, osVersion, model, manufacturer, userAgent;

  /**
   * Leaves every field null, and with no setters they stay null for the life of the object.
   */
  public DeviceInfo() {
  }

  public DeviceInfo(String os, String osVersion, String model, String manufacturer, String userAgent) {
    this.os = os;
    this.osVersion = osVersion;
    this.model = model;
    this.manufacturer = manufacturer;
    this.userAgent = userAgent;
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

  public String getOsVersion() {
    return osVersion;
  }

  public String getUserAgent() {
    return userAgent;
  }
}
