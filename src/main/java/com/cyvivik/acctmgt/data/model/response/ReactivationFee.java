/*
 * Immutable fee record holding an activity code, a fee and a tax amount.
 */
package com.cyvivik.acctmgt.data.model.response;

public class ReactivationFee {

    /**
     * Both amounts are boxed Double rather than double, so either can be null, and unboxing one
     * into a double without a null check throws NullPointerException.
     */
    private final Double activityFee;
    private final Double totalTaxAmount;
    private final String activityCode;

    public ReactivationFee(Double activityFee, Double totalTaxAmount, String activityCode) {
        this.activityFee = activityFee;
        this.totalTaxAmount = totalTaxAmount;
        this.activityCode = activityCode;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public Double getActivityFee() {
        return activityFee;
    }

    public Double getTotalTaxAmount() {
        return totalTaxAmount;
    }
}
