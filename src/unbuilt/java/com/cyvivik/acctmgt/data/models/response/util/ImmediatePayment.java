/*
 * Holds the parts of one immediate payment, namely service, additional service, transaction fee
 * and taxes, along with a total. All five are final floats set once by the constructor.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class ImmediatePayment {

    public final float service;
    public final float additionalService;
    public final float transactionFee;
    public final float totalTaxes;
    /**
     * Stored as the caller gives it, not computed from the other four, so it need not equal their
     * sum. Float arithmetic can also leave small binary rounding errors in cent amounts.
     */
    public final float totalAmount;

    public ImmediatePayment(float service, float additionalService, float transactionFee, float totalTaxes,
                            float totalAmount) {
        this.service = service;
        this.additionalService = additionalService;
        this.transactionFee = transactionFee;
        this.totalTaxes = totalTaxes;
        this.totalAmount = totalAmount;
    }

    public float getAdditionalService() {
        return additionalService;
    }

    public float getService() {
        return service;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public float getTotalTaxes() {
        return totalTaxes;
    }

    public float getTransactionFee() {
        return transactionFee;
    }

}
