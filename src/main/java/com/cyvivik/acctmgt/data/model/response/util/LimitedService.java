/*
 * Immutable record of one usage allowance: total, consumed and remaining amounts, thresholds, and
 * unit and zone details, all final and set once by the constructor. The three amounts are stored
 * as passed, with no check that remaining equals total minus consumed. toString renders every
 * field as a labelled line.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class LimitedService {
    /**
     * The three allowance fields are floats although the constructor takes ints, so each value is
     * widened on assignment. For example, 1500 is kept as 1500.0, and ints above 16,777,216 may
     * round to the nearest float.
     */
    private final float totalAllowance;
    private final float consumedAllowance;
    private final float remainingAllowance;
    private final String serviceType;
    private final int thresholdLimit;
    private final String uom;
    private final int thresholdLower;
    private final String usagePIDescription;
    private final String zone;
    private final String zoneDescription;
    private final String usageType;
    private final String uomText;
    private final String serviceTypeIndicator;

    /**
     * Thirteen positional parameters, eight of them Strings and five of them ints, so a swapped
     * pair of the same type compiles silently. The usagePIDesc argument is stored as
     * usagePIDescription.
     */
    public LimitedService(int totalAllowance, int consumedAllowance, int remainingAllowance,
                          String serviceType, int thresholdLimit, String uom, int thresholdLower,
                          String usagePIDesc, String zone, String zoneDescription,
                          String usageType, String uomText, String serviceTypeIndicator) {
        this.totalAllowance = totalAllowance;
        this.consumedAllowance = consumedAllowance;
        this.remainingAllowance = remainingAllowance;
        this.serviceType = serviceType;
        this.thresholdLimit = thresholdLimit;
        this.uom = uom;
        this.thresholdLower = thresholdLower;
        this.usagePIDescription = usagePIDesc;
        this.zone = zone;
        this.zoneDescription = zoneDescription;
        this.usageType = usageType;
        this.uomText = uomText;
        this.serviceTypeIndicator = serviceTypeIndicator;
    }

    public float getConsumedAllowance() {
        return consumedAllowance;
    }

    public float getRemainingAllowance() {
        return remainingAllowance;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceTypeIndicator() {
        return serviceTypeIndicator;
    }

    public int getThresholdLimit() {
        return thresholdLimit;
    }

    public int getThresholdLower() {
        return thresholdLower;
    }

    public float getTotalAllowance() {
        return totalAllowance;
    }

    public String getUom() {
        return uom;
    }

    public String getUomText() {
        return uomText;
    }

    public String getUsagePIDescription() {
        return usagePIDescription;
    }

    public String getUsageType() {
        return usageType;
    }

    public String getZone() {
        return zone;
    }

    public String getZoneDescription() {
        return zoneDescription;
    }

    @Override
    public String toString() {
        // Each field starts on a new line, including the first, so the output begins with a line
        // break. Float amounts print with a decimal point, as in 1500.0, and null strings print as
        // null. The usage description is labelled usagePIDesc rather than by its field name.
        return "\ntotalAllowance: " + totalAllowance +
                "\nconsumedAllowance: " + consumedAllowance +
                "\nremainingAllowance: " + remainingAllowance +
                "\nserviceType: " + serviceType +
                "\nthresholdLimit: " + thresholdLimit +
                "\nuom: " + uom +
                "\nthresholdLower: " + thresholdLower +
                "\nusagePIDesc: " + usagePIDescription +
                "\nzone: " + zone+
                "\nzoneDescription: " + zoneDescription +
                "\nusageType: " + usageType +
                "\nuomText: " + uomText +
                "\nserviceTypeIndicator: " + serviceTypeIndicator;
    }
}
