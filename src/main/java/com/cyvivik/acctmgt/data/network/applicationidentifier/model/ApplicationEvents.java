/*
 * Holds one event as a fixed name and type, plus an optional map of extra details.
 */
package com.cyvivik.acctmgt.data.network.applicationidentifier.model;

import java.util.HashMap;

public class ApplicationEvents {

  private final String eventName;
  private final String eventType;

  /**
   * Stays null after the two-argument constructor until setEventInfo is called. The getter returns
   * the same map object, so a caller's edits change this event.
   */
  private HashMap<String, Object> eventInfo;

  public ApplicationEvents(String eventName, String eventType) {
    this.eventName = eventName;
    this.eventType = eventType;
  }

  public ApplicationEvents(String eventName, String eventType, HashMap<String, Object> eventInfo) {
    this.eventName = eventName;
    this.eventType = eventType;
    this.eventInfo = eventInfo;
  }

  public HashMap<String, Object> getEventInfo() {
    return eventInfo;
  }

  public String getEventName() {
    return eventName;
  }

  public String getEventType() {
    return eventType;
  }

  public void setEventInfo(HashMap<String, Object> eventInfo) {
    this.eventInfo = eventInfo;
  }
}
