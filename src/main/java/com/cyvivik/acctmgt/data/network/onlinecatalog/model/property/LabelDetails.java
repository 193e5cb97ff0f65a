/*
 * Holds the details of a plan label: names and descriptions, a tax-inclusive flag, data
 * attributes, service pricing, and lists of eligible programs, fees, speed attributes and per-line
 * prices. Every field is final, but the ArrayLists are stored and returned by reference, so
 * whoever holds them can still change their contents.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog.model.property;

import java.util.ArrayList;

public class LabelDetails {

    private final String displayName;
    private final ArrayList<EligibleProgramDetail> eligibleProgramDetails;
    private final ArrayList<FeesDetail> feesDetails;
    private final ArrayList<LinePricing> linePricing;
    private final String longDescription;
    private final ServiceDataAttributes serviceDataAttributes;
    private final ServicePricing servicePricing;
    private final ArrayList<SpeedAttribute> speedAttributes;
    private final boolean taxInclusive;

    /**
     * Parameter order differs from field order. The two Strings come first and can be swapped
     * without a compile error. The lists have different element types, so the compiler catches
     * swaps among them.
     */
    public LabelDetails(
            String displayName,
            String longDescription,
            boolean taxInclusive,
            ServiceDataAttributes serviceDataAttributes,
            ArrayList<EligibleProgramDetail> eligibleProgramDetails,
            ServicePricing servicePricing,
            ArrayList<FeesDetail> feesDetails,
            ArrayList<SpeedAttribute> speedAttributes,
            ArrayList<LinePricing> linePricing) {

        this.displayName = displayName;
        this.longDescription = longDescription;
        this.taxInclusive = taxInclusive;
        this.serviceDataAttributes = serviceDataAttributes;
        this.eligibleProgramDetails = eligibleProgramDetails;
        this.servicePricing = servicePricing;
        this.feesDetails = feesDetails;
        this.speedAttributes = speedAttributes;
        this.linePricing = linePricing;
    }

    public String getDisplayName() {
        return displayName;
    }

    public ArrayList<EligibleProgramDetail> getEligibleProgramDetails() {
        return eligibleProgramDetails;
    }

    public ArrayList<FeesDetail> getFeesDetails() {
        return feesDetails;
    }

    public ArrayList<LinePricing> getLinePricing() {
        return linePricing;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public ServiceDataAttributes getServiceDataAttributes() {
        return serviceDataAttributes;
    }

    public ServicePricing getServicePricing() {
        return servicePricing;
    }

    public ArrayList<SpeedAttribute> getSpeedAttributes() {
        return speedAttributes;
    }

    public boolean isTaxInclusive() {
        return taxInclusive;
    }
}
