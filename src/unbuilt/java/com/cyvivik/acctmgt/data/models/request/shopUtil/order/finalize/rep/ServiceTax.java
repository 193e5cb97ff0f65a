/*
 * Holds one service-tax entry from LineTaxes or OrderTaxes, with the same five keys as SalesTax
 * and Taxis, so field-for-field it parses identically. Each field is null when its key is absent.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceTax {

    /**
     * Null when the key is missing and empty for [], so both cases need handling before iterating
     * over the breakdown.
     */
    @SerializedName("taxBreakDown")
    public List<TaxBreakDown> mTaxBreakDown;
    @SerializedName("taxCategory")
    public String mTaxCategory;
    /**
     * The total is read on its own and never computed from the breakdown; a fractional JSON value
     * fails Gson's long parse instead of being rounded.
     */
    @SerializedName("totalTax")
    public Long mTotalTax;
    @SerializedName("type")
    public String mType;
    @SerializedName("displayText")
    public String mDisplayText;

    public List<TaxBreakDown> getTaxBreakDown() {
        return mTaxBreakDown;
    }

    public void setTaxBreakDown(List<TaxBreakDown> taxBreakDown) {
        this.mTaxBreakDown = taxBreakDown;
    }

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

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public String getDisplayText() {
        return mDisplayText;
    }

    public void setDisplayText(String displayText) {
        this.mDisplayText = displayText;
    }
}
