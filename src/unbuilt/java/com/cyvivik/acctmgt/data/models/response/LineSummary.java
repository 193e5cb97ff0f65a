/*
 * Summarises a line's taxes as a flag, a list of ServiceTaxList entries and a float total, all
 * public and mutable. PriceServiceTaxResponse embeds it.
 */
package com.cyvivik.acctmgt.data.models.response;

import java.util.List;

public class LineSummary {

    /**
     * This flag is independent of the flag with the same name on PriceServiceTaxResponse; setting
     * one does not change the other.
     */
    public boolean isDetailedTaxDisplayRequired;

    public float lineSummaryTotalTax;

    public List<ServiceTaxList> serviceTaxList;

    public LineSummary(boolean isDetailedTaxDisplayRequired, List<ServiceTaxList> serviceTaxList, float lineSummaryTotalTax) {
        this.isDetailedTaxDisplayRequired = isDetailedTaxDisplayRequired;
        this.serviceTaxList = serviceTaxList;
        this.lineSummaryTotalTax = lineSummaryTotalTax;
    }

    public float getLineSummaryTotalTax() {
        return lineSummaryTotalTax;
    }

    public List<ServiceTaxList> getServiceTaxLists() {
        return serviceTaxList;
    }


    public boolean isDetailedTaxDisplayRequired() {
        return isDetailedTaxDisplayRequired;
    }
}
