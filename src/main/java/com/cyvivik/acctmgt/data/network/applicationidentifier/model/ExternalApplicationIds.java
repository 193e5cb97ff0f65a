/*
 * Groups three external identifier strings whose field names keep snake case. Only the first,
 * through setFullstory, can change after construction.
 */
package com.cyvivik.acctmgt.data.network.applicationidentifier.model;

public class ExternalApplicationIds {
  private String fullstory, user_pseudo_id, event_name;

  /**
   * Leaves all three fields null; only setFullstory can fill one of them later.
   */
  public ExternalApplicationIds(){}
  public ExternalApplicationIds(String fullstory, String user_pseudo_id, String event_name) {
    this.fullstory = fullstory;
    this.user_pseudo_id = user_pseudo_id;
    this.event_name = event_name;
  }

  public String getEventName() {
    return event_name;
  }
  public String getFullstory() {
    return fullstory;
  }

  public String getUserPseudoId() {
    return user_pseudo_id;
  }

  public void setFullstory(String fullstory) {
    this.fullstory = fullstory;
  }
}
