/*
 * Leaf of the tax tree, held in the taxBreakDown lists of SalesTax, ServiceTax and Taxis. It has
 * no taxBreakDown or type key, so nesting stops here.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

public class TaxBreakDown {

    @SerializedName("taxCategory")
    public String mTaxCategory;
    /**
     * Read with Gson's long parse: 30 is kept exactly, while 30.5 fails the whole reply's parse.
     */
    @SerializedName("totalTax")
    public Long mTotalTax;
    @SerializedName("displayText")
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
