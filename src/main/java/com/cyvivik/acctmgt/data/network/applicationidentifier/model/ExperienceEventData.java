/*
 * Carries one experience event with device details, a free-form detail map and the originating
 * application. Fields are set once in the constructor and read through getters only.
 */
package com.cyvivik.acctmgt.data.network.applicationidentifier.model;

import java.util.HashMap;

public class ExperienceEventData {

  /**
   * Fields are package-private, so other classes in this package can read or change them directly,
   * bypassing the getters.
   */
  String experienceName, version, id, journey, eventName, eventDate;
  boolean startEvent, endEvent;
  DeviceInfo deviceInfo;
  HashMap<String, Object> additionalDetails;
  OriginatingApplicationInfo originatingApplicationInfo;

  /**
   * Argument order differs from field order: deviceInfo and additionalDetails come right after id,
   * and eventDate comes after the two flags. Several adjacent String parameters share a type, so a
   * swap compiles without error.
   */
  public ExperienceEventData(String experienceName, String version, String id, DeviceInfo deviceInfo, HashMap<String, Object> additionalDetails, String journey, String eventName, boolean startEvent, boolean endEvent, String eventDate, OriginatingApplicationInfo originatingApplicationInfo) {
    this.experienceName = experienceName;
    this.version = version;
    this.id = id;
    this.deviceInfo = deviceInfo;
    this.additionalDetails = additionalDetails;
    this.journey = journey;
    this.eventName = eventName;
    this.startEvent = startEvent;
    this.endEvent = endEvent;
    this.eventDate = eventDate;
    this.originatingApplicationInfo = originatingApplicationInfo;
  }

  public HashMap<String, Object> getAdditionalDetails() {
    return additionalDetails;
  }

  public DeviceInfo getDeviceInfo() {
    return deviceInfo;
  }

  public String getEventDate() {
    return eventDate;
  }

  public String getEventName() {
    return eventName;
  }

  public String getExperienceName() {
    return experienceName;
  }

  public String getId() {
    return id;
  }

  public String getJourney() {
    return journey;
  }

  public OriginatingApplicationInfo getOriginatingApplicationInfo() {
    return originatingApplicationInfo;
  }

  public String getVersion() {
    return version;
  }

  public boolean isEndEvent() {
    return endEvent;
  }

  public boolean isStartEvent() {
    return startEvent;
  }
}
