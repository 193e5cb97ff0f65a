/*
 * Holds one event's sender, name and attribute list as public fields, set once by the constructor
 * and read back through plain getters.
 */
package com.cyvivik.acctmgt.data.models.request.util.recommendation;

import java.util.List;

public class EventInfo {
    public String eventSender;
    public String eventName;
    /**
     * The constructor stores the caller's list itself rather than a copy, so later changes to that
     * list show here; null is accepted.
     */
    public List<EventAttribute> eventAttributes;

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
