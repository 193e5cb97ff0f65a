/*
 * Holds one item of a taxBreakDown array: display text, category and a whole-number total.
 * SalesTax, ServiceTax and Taxis all nest lists of it, and it nests nothing further, so it ends
 * each tax tree.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

public class TaxBreakDown {

    @SerializedName("displayText")
    private String mDisplayText;
    @SerializedName("taxCategory")
    private String mTaxCategory;
    @SerializedName("totalTax")
    private Long mTotalTax;

    public String getDisplayText() {
        return mDisplayText;
    }

    public void setDisplayText(String displayText) {
        mDisplayText = displayText;
    }

    public String getTaxCategory() {
        return mTaxCategory;
    }

    public void setTaxCategory(String taxCategory) {
        mTaxCategory = taxCategory;
    }

    public Long getTotalTax() {
        return mTotalTax;
    }

    public void setTotalTax(Long totalTax) {
        mTotalTax = totalTax;
    }

}
