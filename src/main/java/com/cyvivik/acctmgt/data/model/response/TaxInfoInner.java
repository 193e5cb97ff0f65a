/*
 * Immutable tax line with label, amount and category. It adds these fields to the state it
 * inherits from ApiResponse.
 */
package com.cyvivik.acctmgt.data.model.response;

public class TaxInfoInner extends ApiResponse {
    private final String taxDisplayLabel;
    private final float taxAmount;
    private final String taxCategory;

    /**
     * Implicitly calls ApiResponse's no-argument constructor, so the inherited fields keep their
     * defaults.
     */
    public TaxInfoInner(String taxDisplayLabel, float taxAmount, String taxCategory) {
        this.taxDisplayLabel = taxDisplayLabel;
        this.taxAmount = taxAmount;
        this.taxCategory = taxCategory;
    }

    public float getTaxAmount() {
        return taxAmount;
    }

    public String getTaxCategory() {
        return taxCategory;
    }

    public String getTaxDisplayLabel() {
        return taxDisplayLabel;
    }
}
