/*
 * Describes one priced entry: a plan or service code, service type, whole-number rate, mode,
 * feature codes and an upgrade flag. The two constructors differ only in whether the flag is
 * supplied, and the feature list is kept by reference.
 */
package com.cyvivik.acctmgt.data.model.request.util;

import java.util.List;

public class PricingLineInfo {
    private String pricePlanSocCode;
    private String serviceType;
    private int rate;
    private String serviceMode;
    private List<String> featureCode;

    /**
     * Marked transient, so serialization that honors the modifier leaves it out. It stays false
     * unless the six-argument constructor or the setter sets it.
     */
    private transient boolean upgradeIndicator;

    public PricingLineInfo(String pricePlanSocCode, String serviceType, int rate, String serviceMode,
                           List<String> featureCode) {
        this.pricePlanSocCode = pricePlanSocCode;
        this.serviceType = serviceType;
        this.rate = rate;
        this.serviceMode = serviceMode;
        this.featureCode = featureCode;
    }

    public PricingLineInfo(String pricePlanSocCode, String serviceType, int rate, String serviceMode,
                           List<String> featureCode, boolean upgradeIndicator) {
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
     * The rate is stored as an int and widened to double here, so a rate of 15 reads back as 15.0,
     * while setRate still accepts only whole numbers.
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
