/*
 * Immutable set of five float amounts, fixed at construction.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class ImmediatePayment {
    private final float service;
    private final float additionalService;
    private final float transactionFee;
    private final float totalTaxes;
    private final float totalAmount;

    /**
     * totalAmount is stored as passed, not computed from the other four, so nothing here makes it
     * equal their sum. All five are floats, so a value such as 0.1 is only approximated.
     */
    public ImmediatePayment(float service, float additionalService, float transactionFee, float totalTaxes, float totalAmount) {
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
