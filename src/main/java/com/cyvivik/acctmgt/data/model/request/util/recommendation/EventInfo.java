/*
 * Immutable holder that pairs an event's sender and name with its list of attributes; the
 * constructor sets the values once and getters read them back.
 */
package com.cyvivik.acctmgt.data.model.request.util.recommendation;

import java.util.List;

public class EventInfo {

  private final List<EventAttribute> eventAttributes;
  private final String eventName;
  private final String eventSender;

  /**
   * The parameter order is sender, name, attributes, which differs from the field order. The list
   * is kept by reference, so later changes to it show through getEventAttributes().
   */
  public EventInfo(String eventSender, String eventName, List<EventAttribute> eventAttributes) {
    this.eventSender = eventSender;
    this.eventName = eventName;
    this.eventAttributes = eventAttributes;
  }

  public List<EventAttribute> getEventAttributes() {
    return eventAttributes;
  }

  public String getEventName() {
    return eventName;
  }

  public String getEventSender() {
    return eventSender;
  }
}
