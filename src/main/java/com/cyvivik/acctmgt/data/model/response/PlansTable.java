/*
 * Pairs a result string with a single PlansTableProperties object rather than a list, both fixed
 * at construction.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.PlansTableProperties;

public class PlansTable {
  private final PlansTableProperties properties;
  private final String result;

  public PlansTable(String result, PlansTableProperties properties) {
    this.result = result;
    this.properties = properties;
  }

  public PlansTableProperties getProperties() {
    return this.properties;
  }

  public String getResult() {
    return this.result;
  }
}
