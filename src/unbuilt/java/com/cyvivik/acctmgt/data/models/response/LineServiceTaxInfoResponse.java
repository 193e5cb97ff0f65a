/*
 * Reports per-category service tax lists and a float total for one line, on top of ApiResponse.
 * The constructor stores both as given, and nothing checks that the total matches the categories.
 */
package com.cyvivik.acctmgt.data.models.response;

import java.util.List;

public class LineServiceTaxInfoResponse extends ApiResponse {

    public List<ServiceTaxList> serviceTaxCategories;
    public float lineSummaryTotalTax;

    public LineServiceTaxInfoResponse(
            List<ServiceTaxList> serviceTaxCategories, float lineSummaryTotalTax) {
        this.serviceTaxCategories = serviceTaxCategories;
        this.lineSummaryTotalTax = lineSummaryTotalTax;
    }

    public float getLineSummaryTotalTax() {
        return lineSummaryTotalTax;
    }

    public List<ServiceTaxList> getServiceTaxCategories() {
        return serviceTaxCategories;
    }
}
