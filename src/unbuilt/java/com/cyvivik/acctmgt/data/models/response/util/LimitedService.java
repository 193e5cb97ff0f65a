/*
 * Holds one service's allowance figures and their labels as an immutable record. The constructor
 * sets all thirteen final fields once, the getters only read them back, and toString joins them
 * into multi-line text.
 */
package com.cyvivik.acctmgt.data.models.response.util;

@SuppressWarnings("unused")
public class LimitedService {

    public final int totalAllowance;
    public final int consumedAllowance;
    /**
     * Stored exactly as passed. Nothing here checks that it equals totalAllowance minus
     * consumedAllowance, so callers that rely on that relation must supply consistent values.
     */
    public final int remainingAllowance;
    public final String serviceType;
    public final int thresholdLimit;
    public final String uom;
    public final int thresholdLower;
    public final String usagePIDesc;
    public final String zone;
    public final String zoneDescription;
    public final String usageType;
    public final String uomText;
    public final String serviceTypeIndicator;

    /**
     * Arguments are assigned by position, and many share a type (five ints, eight Strings).
     * Swapping two of the same type still compiles and silently puts each value under the wrong
     * label.
     */
    public LimitedService(int totalAllowance, int consumedAllowance, int remainingAllowance, String serviceType, int thresholdLimit, String uom, int thresholdLower, String usagePIDesc, String zone, String zoneDescription, String usageType, String uomText, String serviceTypeIndicator) {
        this.totalAllowance = totalAllowance;
        this.consumedAllowance = consumedAllowance;
        this.remainingAllowance = remainingAllowance;
        this.serviceType = serviceType;
        this.thresholdLimit = thresholdLimit;
        this.uom = uom;
        this.thresholdLower = thresholdLower;
        this.usagePIDesc = usagePIDesc;
        this.zone = zone;
        this.zoneDescription = zoneDescription;
        this.usageType = usageType;
        this.uomText = uomText;
        this.serviceTypeIndicator = serviceTypeIndicator;
    }

    public int getTotalAllowance() {
        return totalAllowance;
    }

    public int getConsumedAllowance() {
        return consumedAllowance;
    }

    public int getRemainingAllowance() {
        return remainingAllowance;
    }

    public String getServiceType() {
        return serviceType;
    }

    public int getThresholdLimit() {
        return thresholdLimit;
    }

    public String getUom() {
        return uom;
    }

    public int getThresholdLower() {
        return thresholdLower;
    }

    public String getUsagePIDesc() {
        return usagePIDesc;
    }

    public String getZone() {
        return zone;
    }

    public String getZoneDescription() {
        return zoneDescription;
    }

    public String getUsageType() {
        return usageType;
    }

    public String getUomText() {
        return uomText;
    }

    public String getServiceTypeIndicator() {
        return serviceTypeIndicator;
    }

    @Override
    public String toString() {
        // Builds the text by repeated concatenation, one line per field in declaration order. Each
        // piece starts with a newline, so the result begins with a line break rather than ending
        // with one.
        String temp ="";
        temp = temp + "\ntotalAllowance: " + totalAllowance;
        temp = temp + "\nconsumedAllowance: " + consumedAllowance;
        temp = temp + "\nremainingAllowance: " + remainingAllowance;
        // A String field that is null prints as the word null, because string concatenation
        // converts a null reference that way.
        temp = temp + "\nserviceType: " + serviceType;
        temp = temp + "\nthresholdLimit: " + thresholdLimit;
        temp = temp + "\nuom: " + uom;
        temp = temp + "\nthresholdLower: " + thresholdLower;
        temp = temp + "\nusagePIDesc: " + usagePIDesc;
        temp = temp + "\nzone: " + zone;
        temp = temp + "\nzoneDescription: " + zoneDescription;
        temp = temp + "\nusageType: " + usageType;
        temp = temp + "\nuomText: " + uomText;
        temp = temp + "\nserviceTypeIndicator: " + serviceTypeIndicator;
        // For example, totalAllowance 500 and consumedAllowance 120 give a result that starts with
        // a newline, then "totalAllowance: 500", then "consumedAllowance: 120" on the next line.
        return temp;
    }
}
