/*
 * Gson fills the sales and service tax lists of an order-level tax object; the shape matches
 * LineTaxes exactly, with SalesTax and ServiceTax elements each carrying their own TaxBreakDown
 * list.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderTaxes {

    @SerializedName("salesTax")
    private List<SalesTax> mSalesTax;
    @SerializedName("serviceTax")
    private List<ServiceTax> mServiceTax;

    public List<SalesTax> getSalesTax() {
        return mSalesTax;
    }

    public void setSalesTax(List<SalesTax> salesTax) {
        mSalesTax = salesTax;
    }

    public List<ServiceTax> getServiceTax() {
        return mServiceTax;
    }

    public void setServiceTax(List<ServiceTax> serviceTax) {
        mServiceTax = serviceTax;
    }

}
