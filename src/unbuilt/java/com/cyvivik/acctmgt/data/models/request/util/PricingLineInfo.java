/*
 * Describes one pricing entry: a price plan code, a service type, an integer rate, a service mode,
 * a feature code list, and an upgrade flag that only the six-argument constructor sets. Fields are
 * public and can be changed through setters; nothing is checked.
 */
package com.cyvivik.acctmgt.data.models.request.util;

import java.util.List;

public class PricingLineInfo {

    public String pricePlanSocCode;
    public String serviceType;
    /**
     * Held as an int, so fractional rates cannot be stored; setRate takes an int as well.
     */
    public int rate;
    public String serviceMode;
    public List<String> featureCode;
    /**
     * Transient, so Java serialization skips it, and Gson with default settings would also leave
     * it out of JSON.
     */
    public transient boolean upgradeIndicator;

    /**
     * Leaves upgradeIndicator at its default of false.
     */
    public PricingLineInfo(String pricePlanSocCode, String serviceType, int rate, String serviceMode, List<String> featureCode) {
        this.pricePlanSocCode = pricePlanSocCode;
        this.serviceType = serviceType;
        this.rate = rate;
        this.serviceMode = serviceMode;
        this.featureCode = featureCode;
    }

    public PricingLineInfo(String pricePlanSocCode, String serviceType, int rate, String serviceMode, List<String> featureCode, boolean upgradeIndicator) {
        this.pricePlanSocCode = pricePlanSocCode;
        this.serviceType = serviceType;
        this.rate = rate;
        this.serviceMode = serviceMode;
        this.featureCode = featureCode;
        this.upgradeIndicator = upgradeIndicator;
    }

    public List<String> getFeatureCode() {
        return featureCode;
    }

    public String getPricePlanSocCode() {
        return pricePlanSocCode;
    }

    /**
     * Widens the int to a double, so a rate of 25 comes back as 25.0; the result never has a
     * fractional part.
     */
    public double getRate() {
        return rate;
    }

    public String getServiceMode() {
        return serviceMode;
    }

    public String getServiceType() {
        return serviceType;
    }

    public boolean isUpgradeIndicator() {
        return upgradeIndicator;
    }

    public void setFeatureCode(List<String> featureCode) {
        this.featureCode = featureCode;
    }

    public void setPricePlanSocCode(String pricePlanSocCode) {
        this.pricePlanSocCode = pricePlanSocCode;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setServiceMode(String serviceMode) {
        this.serviceMode = serviceMode;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setUpgradeIndicator(boolean upgradeIndicator) {
        this.upgradeIndicator = upgradeIndicator;
    }
}
