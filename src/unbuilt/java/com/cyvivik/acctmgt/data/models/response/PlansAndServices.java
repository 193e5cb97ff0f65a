/*
 * Describes a plan with its added Service objects, included service names, a float discount and a
 * discount flag, on top of ApiResponse. Only includedServices and plan have setters; the other
 * fields change only through direct assignment to the public fields.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.Plan;
import com.cyvivik.acctmgt.data.models.response.util.Service;

import java.util.List;

public class PlansAndServices extends ApiResponse {

    public List<Service> addedServices;
    public List<String> includedServices;
    public float discount;
    public Plan plan;
    public boolean discountInd;

    public PlansAndServices(List<Service> addedServices, List<String> includedServices, Plan plan, float discount, boolean discountInd) {
        this.addedServices = addedServices;
        this.includedServices = includedServices;
        this.plan = plan;
        this.discount = discount;
        this.discountInd = discountInd;
    }

    public List<Service> getAddedServices() {
        return addedServices;
    }

    public float getDiscount() {
        return discount;
    }

    public List<String> getIncludedServices() {
        return includedServices;
    }

    public Plan getPlan() {
        return plan;
    }

    public boolean isDiscountInd() {
        return discountInd;
    }

    public void setIncludedServices(List<String> includedServices) {
        this.includedServices = includedServices;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }

    @Override
    public String toString() {
        // includedServices must not be null, or the for-each loop throws NullPointerException. For
        // ["A","B"], a plan that prints as "P" and a discount of 5.0, the result is "\nIncluded
        // Services: \t\nA\t\nBP\n5.0\n". addedServices and discountInd are not printed.
        String servicesString = "\nIncluded Services: ";
        for (String service : includedServices) {
            servicesString += "\t\n" + service;
        }
        return servicesString += plan + "\n" + discount + "\n";
    }
}
