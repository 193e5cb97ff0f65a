/*
 * Describes one tax category: its name, its amount and the detail lines behind it, all set in the
 * constructor.
 */
package com.cyvivik.acctmgt.data.models.response;

import java.util.List;

public class ServiceTaxList {
    public String taxCategory;
    public float taxCatAmount;

    public String getTaxCategory() {
        return taxCategory;
    }

    public float getTaxCatAmount() {
        return taxCatAmount;
    }

    public List<TaxDetails> getTaxDetails() {
        return taxDetails;
    }

    /**
     * Declared after the getters but set in the constructor like the other fields; the list is
     * stored without a copy.
     */
    public List<TaxDetails> taxDetails;
    public ServiceTaxList(String taxCategory, float taxCatAmount, List<TaxDetails> taxDetails) {
        this.taxCategory = taxCategory;
        this.taxCatAmount = taxCatAmount;
        this.taxDetails = taxDetails;
    }
}
