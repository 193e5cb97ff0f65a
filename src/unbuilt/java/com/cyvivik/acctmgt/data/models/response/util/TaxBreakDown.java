/*
 * Holds one tax line: a float total, its category and the text shown for it, all in public final
 * fields set once by the constructor, so the getters only add bean-style access.
 */
package com.cyvivik.acctmgt.data.models.response.util;

public class TaxBreakDown {
    public final float totalTax;
    public final String taxCategory;
    public final String displayText;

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
