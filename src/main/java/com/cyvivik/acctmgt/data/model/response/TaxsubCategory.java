/*
 * Immutable label and amount pair for one tax subcategory, carried as an ApiResponse.
 */
package com.cyvivik.acctmgt.data.model.response;

public class TaxsubCategory extends ApiResponse {
    private final String taxDisplayLabel;
    private final float taxAmount;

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
