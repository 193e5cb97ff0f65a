/*
 * Holds one sales tax entry: display text, category, type, a whole-number total and a nested list
 * of TaxBreakDown items, each read by Gson from its key. ServiceTax and Taxis carry the same five
 * keys, yet they are separate classes with no common supertype.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SalesTax {

    @SerializedName("displayText")
    private String mDisplayText;
    @SerializedName("taxBreakDown")
    private List<TaxBreakDown> mTaxBreakDown;
    @SerializedName("taxCategory")
    private String mTaxCategory;
    /**
     * totalTax comes straight from the JSON; nothing here checks that it equals the sum of the
     * breakdown totals.
     */
    @SerializedName("totalTax")
    private Long mTotalTax;
    @SerializedName("type")
    private String mType;

    public String getDisplayText() {
        return mDisplayText;
    }

    public void setDisplayText(String displayText) {
        mDisplayText = displayText;
    }

    public List<TaxBreakDown> getTaxBreakDown() {
        return mTaxBreakDown;
    }

    public void setTaxBreakDown(List<TaxBreakDown> taxBreakDown) {
        mTaxBreakDown = taxBreakDown;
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

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

}
