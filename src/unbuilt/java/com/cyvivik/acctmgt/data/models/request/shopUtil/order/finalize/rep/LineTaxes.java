/*
 * Groups per-line taxes into two lists, read from "salesTax" and "serviceTax". Each list is null
 * when its key is absent, and the layout matches OrderTaxes exactly.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineTaxes {

    @SerializedName("salesTax")
    public List<SalesTax> mSalesTax;
    @SerializedName("serviceTax")
    public List<ServiceTax> mServiceTax;

    public List<SalesTax> getSalesTax() {
        return mSalesTax;
    }

    public void setSalesTax(List<SalesTax> salesTax) {
        this.mSalesTax = salesTax;
    }

    public List<ServiceTax> getServiceTax() {
        return mServiceTax;
    }

    public void setServiceTax(List<ServiceTax> serviceTax) {
        this.mServiceTax = serviceTax;
    }
}
