/*
 * Request body for an identifier lookup, with a final, possibly null unique id and optional device
 * details, external ids and a string-to-string event map.
 */
package com.cyvivik.acctmgt.data.network.applicationidentifier.model;

import androidx.annotation.Nullable;

import java.util.HashMap;

public class IdentifierRequest {

  @Nullable private final String uniqueId;
  private ExternalApplicationIds externalApplicationIds;
  private DeviceInfo deviceInfo;
  private String name, version;
  private HashMap<String, String> applicationEvents;

  public IdentifierRequest(String name, String version, @Nullable String uniqueId, DeviceInfo deviceInfo, ExternalApplicationIds externalApplicationIds, HashMap<String, String> applicationEvents) {
    this.name = name;
    this.version = version;
    this.uniqueId = uniqueId;
    this.deviceInfo = deviceInfo;
    this.externalApplicationIds = externalApplicationIds;
    this.applicationEvents = applicationEvents;
  }
  /**
   * Leaves deviceInfo, externalApplicationIds and applicationEvents null. The three setters can
   * fill them afterwards, since only uniqueId is final.
   */
  public IdentifierRequest(String name, String version, @Nullable String uniqueId) {
    this.name = name;
    this.version = version;
    this.uniqueId = uniqueId;
  }

  /**
   * Sets only uniqueId, so name and version stay null, with no setter to fill them. uniqueId may
   * be null here too, as the field's annotation allows.
   */
  public IdentifierRequest(String uniqueId) {
    this.uniqueId = uniqueId;
  }

  public HashMap<String, String> getApplicationEvents() {
    return applicationEvents;
  }

  public DeviceInfo getDeviceInfo() {
    return deviceInfo;
  }

  public ExternalApplicationIds getExternalApplicationIds() {
    return externalApplicationIds;
  }

  public String getName() {
    return name;
  }

  @Nullable
  public String getUniqueId() {
    return uniqueId;
  }

  public String getVersion() {
    return version;
  }

  /**
   * Takes a HashMap<String, String>, not the ApplicationEvents model type, and stores the caller's
   * map itself.
   */
  public void setApplicationEvents(HashMap<String, String> applicationEvents) {
    this.applicationEvents = applicationEvents;
  }

  public void setDeviceInfo(DeviceInfo deviceInfo) {
    this.deviceInfo = deviceInfo;
  }

  public void setExternalApplicationIds(ExternalApplicationIds externalApplicationIds) {
    this.externalApplicationIds = externalApplicationIds;
  }
}
