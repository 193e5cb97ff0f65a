/*
 * Gson fills the two tax lists of a line's lineTaxes object; OrderTaxes has the same keys and
 * element types but is a separate class, so values cannot be assigned across.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineTaxes {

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
