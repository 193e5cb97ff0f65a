/*
 * Describes one priced plan or service code on a line: dates kept as strings, a quantity, several
 * money amounts held as doubles, indicator strings, a rank and promotion details. The class has a
 * full constructor, a code-only constructor and a no-argument constructor. Equality and hashing
 * look only at pricePlanOrSocCode, so two objects with the same code but different amounts or
 * dates count as equal. Every other field is a plain getter/setter pair with no validation.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class LinePricingDetails {
    private String pricePlanOrSocCode;
    private String serviceType;
    private String effectiveDate;
    private String removalDate;
    private String srvMode;
    private int quantity;
    private double effecPlanMRC;
    private double actualAmount;
    private double dueAmount;
    private double discountAmount;
    private String prorateInd;
    private String effectiveIndicator;
    private int rank;
    private String promoShortDescription;
    private String promoCode;

    /**
     * Copies the given values into their fields in parameter order; dates stay as the caller's
     * strings and are not parsed.
     */
    public LinePricingDetails(String pricePlanOrSocCode,
                              String serviceType,
                              String effectiveDate,
                              String removalDate,
                              String srvMode,
                              int quantity,
                              double effecPlanMRC,
                              double amount,
                              double actualAmount,
                              double dueAmount,
                              double discountAmount,
                              String prorateInd,
                              String effectiveIndicator,
                              int rank,
                              String promoShortDescription,
                              String promoCode) {
        this.pricePlanOrSocCode = pricePlanOrSocCode;
        this.serviceType = serviceType;
        this.effectiveDate = effectiveDate;
        this.removalDate = removalDate;
        this.srvMode = srvMode;
        this.quantity = quantity;
        this.effecPlanMRC = effecPlanMRC;
        this.actualAmount = actualAmount;
        this.dueAmount = dueAmount;
        this.discountAmount = discountAmount;
        this.prorateInd = prorateInd;
        this.effectiveIndicator = effectiveIndicator;
        this.rank = rank;
        this.promoShortDescription = promoShortDescription;
        this.promoCode = promoCode;
    }
    /**
     * Builds an object that carries only its code: numeric fields stay 0, booleans are absent, and
     * every other string is null. Because equals uses only the code, this form is enough to look
     * up a matching entry, for example through list.contains(new LinePricingDetails(code)).
     */
    public LinePricingDetails(String pricePlanOrSocCode){
        this.pricePlanOrSocCode = pricePlanOrSocCode;
        effectiveDate = null;
        removalDate = null;
    }

    /**
     * Leaves pricePlanOrSocCode null, so setPricePlanOrSocCode must be called before equals or
     * hashCode, since both call methods on that value.
     */
    public LinePricingDetails() {
        effectiveDate = null;
        removalDate = null;
    }

    /**
     * Matches on pricePlanOrSocCode alone. For example, an object with code A and dueAmount 10.0
     * equals another with code A and dueAmount 0.0. A null or non-LinePricingDetails argument
     * returns false through the instanceof check, while a null code on this object throws.
     */
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof LinePricingDetails)) return false;
        LinePricingDetails otherLpd = (LinePricingDetails) obj;
        return this.getPricePlanOrSocCode().equals(otherLpd.getPricePlanOrSocCode());
    }

    public double getActualAmount() {
        return actualAmount;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getDueAmount() {
        return dueAmount;
    }

    public double getEffecPlanMRC() {
        return effecPlanMRC;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getEffectiveIndicator() {
        return effectiveIndicator;
    }

    public String getPricePlanOrSocCode() {
        return pricePlanOrSocCode;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getPromoShortDescription() {
        return promoShortDescription;
    }

    public String getProrateInd() {
        return prorateInd;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getRank() {
        return rank;
    }

    public String getRemovalDate() {
        return removalDate;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSrvMode() {
        return srvMode;
    }

    /**
     * Hashes the same single field that equals compares, which keeps equal objects in the same
     * bucket of a HashSet or HashMap.
     */
    public int hashCode() {
        return this.getPricePlanOrSocCode().hashCode();
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDueAmount(double dueAmount) {
        this.dueAmount = dueAmount;
    }

    public void setEffecPlanMRC(double effecPlanMRC) {
        this.effecPlanMRC = effecPlanMRC;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setEffectiveIndicator(String effectiveIndicator) {
        this.effectiveIndicator = effectiveIndicator;
    }

    /**
     * Changing the code of an object already stored in a hash-based collection changes its hash,
     * so later lookups may fail to find it.
     */
    public void setPricePlanOrSocCode(String pricePlanOrSocCode) {
        this.pricePlanOrSocCode = pricePlanOrSocCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public void setPromoShortDescription(String promoShortDescription) {
        this.promoShortDescription = promoShortDescription;
    }

    public void setProrateInd(String prorateInd) {
        this.prorateInd = prorateInd;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRemovalDate(String removalDate) {
        this.removalDate = removalDate;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSrvMode(String srvMode) {
        this.srvMode = srvMode;
    }
}
