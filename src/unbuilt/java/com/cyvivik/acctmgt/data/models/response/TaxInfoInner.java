/*
 * Holds one tax line with a display label, an amount and its category as an ApiResponse subtype,
 * all set once in the constructor.
 */
package com.cyvivik.acctmgt.data.models.response;

public class TaxInfoInner  extends ApiResponse {
    public String taxDisplayLabel;
    public float taxAmount;
    public String taxCategory;

    /**
     * Parameters come in the order label, amount, category.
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
