/*
 * Carries tax data for one line: the ctn, a line identifier, a list of ServiceTax entries, a
 * LineSummary and a detail-display flag, all public and mutable.
 */
package com.cyvivik.acctmgt.data.models.response;

import java.util.List;

public class PriceServiceTaxResponse {


    /**
     * This flag is separate from LineSummary.isDetailedTaxDisplayRequired. The two can disagree,
     * because nothing links them.
     */
    public boolean isDetailedTaxDisplayRequired;
    public String ctn;
    public String lineIdentifier;
    public List<ServiceTax> serviceTax;
    public LineSummary lineSummary;

    public PriceServiceTaxResponse(boolean isDetailedTaxDisplayRequired, String ctn,
                                   String lineIdentifier, List<ServiceTax> serviceTax,
                                   LineSummary lineSummary) {
        this.isDetailedTaxDisplayRequired = isDetailedTaxDisplayRequired;
        this.ctn = ctn;
        this.lineIdentifier = lineIdentifier;
        this.serviceTax = serviceTax;
        this.lineSummary = lineSummary;
    }

    public String getCtn() {
        return ctn;
    }

    public String getLineIdentifier() {
        return lineIdentifier;
    }

    public LineSummary getLineSummary() {
        return lineSummary;
    }

    /**
     * Returns the serviceTax field; the plural getter name differs from the field name.
     */
    public List<ServiceTax> getServiceTaxes() {
        return serviceTax;
    }

    public boolean isDetailedTaxDisplayRequired() {
        return isDetailedTaxDisplayRequired;
    }
}
