/*
 * Immutable per-line tax record carrying a display flag, line identifiers, a LineSummary and a
 * list of ServiceTax entries; ServiceTaxResponse holds a list of these.
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.List;

public class PriceServiceTaxResponse {
    private final boolean isDetailedTaxDisplayRequired;
    private final String ctn;
    private final String lineIdentifier;
    private final LineSummary lineSummary;
    private final List<ServiceTax> serviceTax;

    /**
     * The constructor takes serviceTax before lineSummary, the reverse of the field order, so
     * positional callers must pass the list fourth and the summary fifth.
     */
    public PriceServiceTaxResponse(boolean isDetailedTaxDisplayRequired, String ctn, String lineIdentifier, List<ServiceTax> serviceTax, LineSummary lineSummary) {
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
     * The plural getter name maps to the singular field serviceTax and returns the list exactly as
     * passed, null included.
     */
    public List<ServiceTax> getServiceTaxes() {
        return serviceTax;
    }

    public boolean isDetailedTaxDisplayRequired() {
        return isDetailedTaxDisplayRequired;
    }
}
