package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import e.h.d.c0.b;

import java.util.List;

/**
 * Holds taxes in separate sales and service lists, with the same layout as OrderTaxes. Either list
 * may be null when unset.
 */
public class LineTaxes {

    @b("salesTax")
    public List<SalesTax> mSalesTax;
    @b("serviceTax")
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
