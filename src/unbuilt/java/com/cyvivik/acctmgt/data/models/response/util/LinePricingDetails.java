/*
 * Describes one price plan or feature entry on a line: its code, dates, mode, quantity, several
 * money amounts, and discount and promotion data. Identity rests on pricePlanOrSocCode alone,
 * because equals and hashCode both use only that code. In a HashSet, two entries with the same
 * code but different amounts therefore count as one. The full constructor fills every field at
 * once, while the no-argument constructor leaves the fields for the setters to fill.
 */
package com.cyvivik.acctmgt.data.models.response.util;

@SuppressWarnings("unused")
public class LinePricingDetails {
    public String pricePlanOrSocCode;
    public String serviceType;

    /**
     * The empty-string initializer runs before any constructor body. The no-argument constructor
     * then replaces it with null, and the full constructor replaces it with its argument.
     */
    public String effectiveDate = "";

    public String removalDate = "";

    public String srvMode;

    public int quantity;
    public double effecPlanMRC;
    public double actualAmount;
    public double dueAmount;
    public double discountAmount;
    public String prorateInd;
    public String effectiveIndicator;
    public int rank;
    public String promoShortDescription;
    public String promoCode;

    /**
     * Leaves effectiveDate and removalDate null, overriding their initializers, and also leaves
     * pricePlanOrSocCode null. setPricePlanOrSocCode must therefore be called before the object is
     * compared or hashed, since both operations dereference the code.
     */
    public LinePricingDetails() {
        effectiveDate = null;
        removalDate = null;
    }

    /**
     * Copies each stored argument into its matching field in order; the srnMode argument goes into
     * the srvMode field.
     */
    public LinePricingDetails(String pricePlanOrSocCode, String serviceType, String effectiveDate, String removalDate, String srnMode, int quantity, double effecPlanMRC, double pmtAmount, double actualAmount,
                              double dueAmount, double discountAmount, String prorateInd, String effectiveIndicator, int rank, String promoShortDescription, String promoCode) {
        this.pricePlanOrSocCode = pricePlanOrSocCode;
        this.serviceType = serviceType;
        this.effectiveDate = effectiveDate;
        this.removalDate = removalDate;
        this.srvMode = srnMode;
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

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once, without reading the code.
        if(obj == this)
            return true;
        // Also returns false for a null argument, since instanceof is false for null.
        if(!(obj instanceof LinePricingDetails))
            return false;
        LinePricingDetails lpd = (LinePricingDetails)obj;
        // Compares only the codes: two entries with the same code but different amounts or dates
        // are equal. It calls equals on this object's code, so that code must be non-null. The
        // other entry's code may be null, which yields false.
        return this.getPricePlanOrSocCode().equals(lpd.getPricePlanOrSocCode());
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

    @Override
    public int hashCode() {
        // Stays consistent with equals because both use only pricePlanOrSocCode, so equal entries
        // get equal hashes. Changing the code while the object is a HashSet member or HashMap key
        // leaves it in the wrong bucket, where lookups no longer find it.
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
