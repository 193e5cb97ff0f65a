/*
 * Carries a list of service tax categories and a total tax as an ApiResponse.
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.List;

public class LineServiceTaxInfoResponse extends ApiResponse {
  private final float lineSummaryTotalTax;
  private final List<ServiceTaxList> serviceTaxCategories;

  /**
   * The list comes first and the total second. The total is stored as passed and is not derived
   * from the list.
   */
  public LineServiceTaxInfoResponse(List<ServiceTaxList> serviceTaxCategories,
      float lineSummaryTotalTax) {
    this.serviceTaxCategories = serviceTaxCategories;
    this.lineSummaryTotalTax = lineSummaryTotalTax;
  }

  public float getLineSummaryTotalTax() {
    return this.lineSummaryTotalTax;
  }

  public List<ServiceTaxList> getServiceTaxCategories() {
    return this.serviceTaxCategories;
  }
}
