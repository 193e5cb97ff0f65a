/*
 * Describes a price plan or service code with its removal and effective dates, service type, mode
 * and rate. Equality and hash depend on the code alone, and OrderInfo relies on that comparison to
 * decide whether a plan changed.
 */
package com.cyvivik.acctmgt.data.model.request.util;

public class PricePlanSocInfo {
    private String pricePlanOrSocCode;
    private String removalDate;
    private String effectiveDate;
    private String serviceType;
    private String srvMode;
    private double rate;

    public PricePlanSocInfo(String pricePlanOrSocCode, String removalDate, String effectiveDate, String serviceType, double rate, String srvMode) {
        this.pricePlanOrSocCode = pricePlanOrSocCode;
        this.removalDate = removalDate;
        this.effectiveDate = effectiveDate;
        this.serviceType = serviceType;
        this.rate = rate;
        this.srvMode = srvMode;
    }

    /**
     * Leaves the code, service type and mode null and the rate at 0.0. Set the code before calling
     * equals or hashCode, since both dereference it.
     */
    public PricePlanSocInfo() {
        removalDate = "";
        effectiveDate = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof PricePlanSocInfo)) {
            return false;
        }
        PricePlanSocInfo that = (PricePlanSocInfo) obj;
        // Only the code is compared, so instances with the same code but different rates or dates
        // are equal; for example, code X at rate 10.0 equals code X at rate 15.0.
        return getPricePlanOrSocCode().equals(that.getPricePlanOrSocCode());
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getPricePlanOrSocCode() {
        return pricePlanOrSocCode;
    }

    public double getRate() {
        return rate;
    }

    public String getRemovalDate() {
        return removalDate;
    }

    public String getServiceMode() {
        return srvMode;
    }

    public String getServiceType() {
        return serviceType;
    }

    @Override
    public int hashCode() {
        return getPricePlanOrSocCode().hashCode();
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setPricePlanOrSocCode(String pricePlanOrSocCode) {
        this.pricePlanOrSocCode = pricePlanOrSocCode;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRemovalDate(String removalDate) {
        this.removalDate = removalDate;
    }

    public void setServiceMode(String serviceMode) {
        srvMode = serviceMode;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
