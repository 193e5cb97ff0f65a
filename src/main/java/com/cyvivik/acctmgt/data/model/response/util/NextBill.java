/*
 * Immutable breakdown of an upcoming bill as five floats: service, additional service, transaction
 * fee, total taxes and total amount. Each value is fixed at construction and read through its
 * getter.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class NextBill {
    private final float service;
    private final float additionalService;
    private final float transactionFee;
    private final float totalTaxes;
    private final float totalAmount;

    /**
     * Stores totalAmount exactly as passed; it is not computed from the other four values here.
     */
    public NextBill(float service,  float additionalService, float transactionFee, float totalTaxes, float totalAmount) {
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
