/*
 * Order-level counterpart of LineTaxes, with the same two keys and element types, so one JSON
 * shape parses into either class. Each list stays null when its key is absent.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderTaxes {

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
