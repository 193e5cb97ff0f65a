/*
 * Immutable list entry holding one trace id, with the same shape as ExperienceEventResponse.
 */
package com.cyvivik.acctmgt.data.network.applicationidentifier.model;

public class ExperienceEventResponseListItem {

  private final String traceId;

  public ExperienceEventResponseListItem(String traceId) {
    this.traceId = traceId;
  }

  public String getTraceId() {
    return traceId;
  }
}
