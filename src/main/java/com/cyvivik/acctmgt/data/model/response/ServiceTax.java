/*
 * Immutable tax entry keyed by a soc string, holding a float total and a list of ServiceTaxList
 * category breakdowns.
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.List;

public class ServiceTax {
    private final List<ServiceTaxList> serviceTaxList;
    private final String soc;
    /**
     * A float keeps about seven significant digits, so a total such as 12345.678 is already
     * rounded when stored; nothing here checks it against the category amounts.
     */
    private final float totalTax;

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
