/*
 * Immutable single tax line: a float total with its category and display text, set once by the
 * constructor and read through getters; TaxInfo holds a list of these.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class TaxBreakDown {

    private final float totalTax;
    private final String taxCategory;
    private final String displayText;

    public TaxBreakDown(float totalTax, String taxCategory, String displayText) {
        this.totalTax = totalTax;
        this.taxCategory = taxCategory;
        this.displayText = displayText;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getTaxCategory() {
        return taxCategory;
    }

    public float getTotalTax() {
        return totalTax;
    }
}
