/*
 * Holds one tax category with its float total and the TaxBreakDown lines behind it, all in public
 * final fields.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.ArrayList;

public class TaxInfo {
    public final float totalTax;
    public final String taxCategory;
    public final ArrayList<TaxBreakDown> taxBreakDown;

    /**
     * The list is stored as given, so final stops reassignment but not changes to its contents;
     * nothing checks that the lines sum to totalTax.
     */
    public TaxInfo(float totalTax, String taxCategory, ArrayList<TaxBreakDown> taxBreakDown) {
        this.totalTax = totalTax;
        this.taxCategory = taxCategory;
        this.taxBreakDown = taxBreakDown;
    }

    public ArrayList<TaxBreakDown> getTaxBreakDown() {
        return taxBreakDown;
    }

    public String getTaxCategory() {
        return taxCategory;
    }

    public float getTotalTax() {
        return totalTax;
    }
}
