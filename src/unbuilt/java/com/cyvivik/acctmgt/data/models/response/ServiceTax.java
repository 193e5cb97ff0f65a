/*
 * Groups the tax category entries for one soc code with a total tax amount, all set once in the
 * constructor.
 */
package com.cyvivik.acctmgt.data.models.response;

import java.util.List;

public class ServiceTax {
    public List<ServiceTaxList> serviceTaxList;
    public String soc;
    /**
     * Stored as given; nothing here checks that it equals the sum of the category amounts.
     */
    public float totalTax;

    public ServiceTax(List<ServiceTaxList> serviceTaxList, String soc, float totalTax) {
        this.serviceTaxList = serviceTaxList;
        this.soc = soc;
        this.totalTax = totalTax;
    }

    public List<ServiceTaxList> getServiceTaxList() {
        return serviceTaxList;
    }

    public String getSoc() {
        return soc;
    }

    public float getTotalTax() {
        return totalTax;
    }
}
