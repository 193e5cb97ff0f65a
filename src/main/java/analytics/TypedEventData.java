/*
 * Holds an event name and a destination type, both final, plus a mutable params map that the
 * two-argument constructor leaves null.
 */
package analytics;

import java.util.HashMap;

public final class TypedEventData {
  public HashMap params;
  public final String name;
  public final DestinationType type;

  public TypedEventData(String eventName, DestinationType destinationType) {
    this.name = eventName;
    this.type = destinationType;
  }

  public TypedEventData(String eventName, HashMap eventParams, DestinationType destinationType) {
    this.name = eventName;
    this.params = eventParams;
    this.type = destinationType;
  }
}
