/*
 * Immutable tax category entry holding a category name, a float amount for it and the TaxDetails
 * entries beneath it; ServiceTax holds a list of these.
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.List;

public class ServiceTaxList {
    private final String taxCategory;
    /**
     * Stored as a float and not checked against the TaxDetails list.
     */
    private final float taxCatAmount;
    private final List<TaxDetails> taxDetails;

    public ServiceTaxList(String taxCategory, float taxCatAmount, List<TaxDetails> taxDetails) {
        this.taxCategory = taxCategory;
        this.taxCatAmount = taxCatAmount;
        this.taxDetails = taxDetails;
    }

    public float getTaxCatAmount() {
        return taxCatAmount;
    }

    public String getTaxCategory() {
        return taxCategory;
    }

    public List<TaxDetails> getTaxDetails() {
        return taxDetails;
    }
}
