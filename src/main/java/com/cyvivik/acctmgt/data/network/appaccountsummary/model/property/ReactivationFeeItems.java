package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

/**
 * Fee and tax are boxed Double and may be null. Unboxing a null, as in getActivityFee() +
 * getTotalTaxAmount(), throws NullPointerException, so check before arithmetic.
 */
public class ReactivationFeeItems {

    private String activityCode;
    private Double activityFee;
    private Double totalTaxAmount;

    public ReactivationFeeItems(String activityCode, Double activityFee, Double totalTaxAmount) {
        this.activityCode = activityCode;
        this.activityFee = activityFee;
        this.totalTaxAmount = totalTaxAmount;
    }

    /**
     * Gets the Activity code.
     *
     * @return Value of activity code.
     */
    public String getActivityCode() {
        return activityCode;
    }

    /**
     * Gets the Activity fee.
     *
     * @return Value of activity fee.
     */
    public Double getActivityFee() {
        return activityFee;
    }

    /**
     * Gets the total tax amount.
     *
     * @return Value of total tax amount.
     */
    public Double getTotalTaxAmount() {
        return this.totalTaxAmount;
    }

    /**
     * Sets the Activity code.
     */
    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    /**
     * Sets the Activity fee.
     */
    public void setActivityFee(Double activityFee) {
        this.activityFee = activityFee;
    }

    /**
     * Set the total tax amount.
     */
    public void setTotalTaxAmount(Double totalTaxAmount) {
        this.totalTaxAmount = totalTaxAmount;
    }
}
