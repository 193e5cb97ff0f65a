/*
 * Holds a tax display label and an amount as an ApiResponse subtype, both set once in the
 * constructor and read through getters.
 */
package com.cyvivik.acctmgt.data.models.response;

public class TaxsubCategory  extends ApiResponse {
    public String taxDisplayLabel;
    public float taxAmount;

    public TaxsubCategory(String taxDisplayLabel, float taxAmount) {
        this.taxDisplayLabel = taxDisplayLabel;
        this.taxAmount = taxAmount;
    }

    public float getTaxAmount() {
        return taxAmount;
    }

    public String getTaxDisplayLabel() {
        return taxDisplayLabel;
    }
}
