/*
 * Immutable record of one line's search details: a numeric line identifier, an external
 * identifier, a price plan and a map of status entries, all fixed at construction.
 */
package com.cyvivik.acctmgt.data.model.request.util.recommendation;

import java.util.HashMap;

public class SearchDetailInfo {

  private final String externalLineIdentifier;
  private final HashMap<String, String> lineStatus;
  private final int lineIdentifier;
  private final String pricePlan;

  /**
   * The lineStatus map is stored by reference, so the caller and getLineStatus() share the same
   * HashMap, and changes made through either are seen by both.
   */
  public SearchDetailInfo(int lineIdentifier, String externalLineIdentifier, String pricePlan,
      HashMap<String, String> lineStatus) {
    this.lineIdentifier = lineIdentifier;
    this.externalLineIdentifier = externalLineIdentifier;
    this.pricePlan = pricePlan;
    this.lineStatus = lineStatus;
  }

  public String getExternalLineIdentifier() {
    return externalLineIdentifier;
  }

  public int getLineIdentifier() {
    return lineIdentifier;
  }

  public HashMap<String, String> getLineStatus() {
    return lineStatus;
  }

  public String getPricePlan() {
    return pricePlan;
  }
}
