/*
 * Holds the amounts of an upcoming bill as final floats fixed at construction.
 */
package com.cyvivik.acctmgt.data.models.response.util;

@SuppressWarnings("unused")
public class NextBill {

    public final float service;
    public final float additionalService;
    public final float transactionFee;
    public final float totalTaxes;
    /**
     * Stored as given, not computed from service, additionalService, transactionFee and
     * totalTaxes. It can therefore differ from their sum if the caller passes values that do not
     * add up.
     */
    public final float totalAmount;

    public NextBill(float service, float additionalService, float transactionFee, float totalTaxes, float totalAmount) {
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
