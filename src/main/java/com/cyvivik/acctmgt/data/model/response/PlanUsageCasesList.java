/*
 * Pairs a result string with a list of String-to-String maps, fixed at construction. Nothing here
 * constrains the maps' keys.
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.List;
import java.util.Map;

public class PlanUsageCasesList {
  private final List<Map<String, String>> properties;
  private final String result;

  public PlanUsageCasesList(String result, List<Map<String, String>> properties) {
    this.result = result;
    this.properties = properties;
  }

  public List<Map<String, String>> getProperties() {
    return this.properties;
  }

  public String getResult() {
    return this.result;
  }
}
