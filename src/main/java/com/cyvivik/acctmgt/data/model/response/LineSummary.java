/*
 * Holds a service tax list, its total tax and a flag for whether detailed tax display is required,
 * all fixed at construction.
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.List;

public class LineSummary {
  private final float lineSummaryTotalTax;
  private final List<ServiceTaxList> serviceTaxList;
  private final boolean isDetailedTaxDisplayRequired;

  /**
   * Parameters run flag, list, total, which differs from both this class's field order and
   * LineServiceTaxInfoResponse. The list's getter is named getServiceTaxLists.
   */
  public LineSummary(boolean isDetailedTaxDisplayRequired, List<ServiceTaxList> serviceTaxList,
      float lineSummaryTotalTax) {
    this.isDetailedTaxDisplayRequired = isDetailedTaxDisplayRequired;
    this.serviceTaxList = serviceTaxList;
    this.lineSummaryTotalTax = lineSummaryTotalTax;
  }

  public float getLineSummaryTotalTax() {
    return this.lineSummaryTotalTax;
  }

  public List<ServiceTaxList> getServiceTaxLists() {
    return this.serviceTaxList;
  }

  public boolean isDetailedTaxDisplayRequired() {
    return this.isDetailedTaxDisplayRequired;
  }
}
