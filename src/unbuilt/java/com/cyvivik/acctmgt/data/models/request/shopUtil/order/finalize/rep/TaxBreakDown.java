package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import e.h.d.c0.b;

/**
 * Leaf of the tax structure with no nested list. totalTax is a boxed Long that may be null.
 */
public class TaxBreakDown {

    @b("taxCategory")
    public String mTaxCategory;
    @b("totalTax")
    public Long mTotalTax;
    @b("displayText")
    public String mDisplayText;

    public String getTaxCategory() {
        return mTaxCategory;
    }

    public void setTaxCategory(String taxCategory) {
        this.mTaxCategory = taxCategory;
    }

    public Long getTotalTax() {
        return mTotalTax;
    }

    public void setTotalTax(Long totalTax) {
        this.mTotalTax = totalTax;
    }

    public String getDisplayText() {
        return mDisplayText;
    }

    public void setDisplayText(String displayText) {
        this.mDisplayText = displayText;
    }
}
