/*
 * Describes one experience event to send, identified by a trace id, with DeviceInfoV2 details, the
 * originating application and four optional maps. Every field is final and set by the single
 * constructor, and no setters exist.
 */
package com.cyvivik.acctmgt.data.network.applicationidentifier.model;

import androidx.annotation.Nullable;

import java.util.HashMap;

public class ExperienceEventRequest {
  
  private final String traceId, experienceName, version, journey, eventName;
  private final boolean startEvent, endEvent;

  private final DeviceInfoV2 deviceInfo;

  /**
   * Any of these four maps may be null, and callers must check before reading one. final fixes
   * only the reference, so entries in a passed map can still change.
   */
  @Nullable private final HashMap<String, Object> secondaryIdentifiers, paymentInfo, additionalDetails, eventStatus;
  
  private final OriginatingApplicationInfo originatingApplicationInfo;

  /**
   * The four map parameters share the same type and sit side by side. Passing them in the wrong
   * order therefore compiles and silently puts, for example, payment data under
   * secondaryIdentifiers. startEvent and endEvent are not checked against each other, so both can
   * be true.
   */
  public ExperienceEventRequest(String traceId, String experienceName, String version, DeviceInfoV2 deviceInfo, @Nullable HashMap<String, Object> secondaryIdentifiers, @Nullable HashMap<String, Object> paymentInfo, @Nullable HashMap<String, Object> additionalDetails, @Nullable HashMap<String, Object> eventStatus, String journey, String eventName, boolean startEvent, boolean endEvent, OriginatingApplicationInfo originatingApplicationInfo) {
    this.traceId = traceId;
    this.experienceName = experienceName;
    this.version = version;
    this.deviceInfo = deviceInfo;
    this.secondaryIdentifiers = secondaryIdentifiers;
    this.paymentInfo = paymentInfo;
    this.additionalDetails = additionalDetails;
    this.eventStatus = eventStatus;
    this.journey = journey;
    this.eventName = eventName;
    this.startEvent = startEvent;
    this.endEvent = endEvent;
    this.originatingApplicationInfo = originatingApplicationInfo;
  }

  @Nullable
  public HashMap<String, Object> getAdditionalDetails() {
    return additionalDetails;
  }

  public DeviceInfoV2 getDeviceInfo() {
    return deviceInfo;
  }

  public String getEventName() {
    return eventName;
  }

  @Nullable
  public HashMap<String, Object> getEventStatus() {
    return eventStatus;
  }

  public String getExperienceName() {
    return experienceName;
  }

  public String getJourney() {
    return journey;
  }

  public OriginatingApplicationInfo getOriginatingApplicationInfo() {
    return originatingApplicationInfo;
  }

  @Nullable
  public HashMap<String, Object> getPaymentInfo() {
    return paymentInfo;
  }

  @Nullable
  public HashMap<String, Object> getSecondaryIdentifiers() {
    return secondaryIdentifiers;
  }

  public String getTraceId() {
    return traceId;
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
