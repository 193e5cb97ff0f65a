/*
 * Mutable payload of PlanAddonsSummaryResponse: a CTN, a billing account number and a CTN status
 * as strings, plus the PlanAddonsSummary that holds the rate plan and add-ons. Each field has a
 * plain getter and setter with no checks, so any value, null included, is accepted.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice.model;

public class PlanAddonsSummaryData {
    private String ctn;
    private String billingAccountNumber;
    private String ctnStatus;
    private PlanAddonsSummary services;

    public PlanAddonsSummaryData(String ctn, String billingAccountNumber, String ctnStatus, PlanAddonsSummary services) {
        this.ctn = ctn;
        this.billingAccountNumber = billingAccountNumber;
        this.ctnStatus = ctnStatus;
        this.services = services;
    }

    public String getBillingAccountNumber() {
        return billingAccountNumber;
    }

    public String getCtn() {
        return ctn;
    }

    public String getCtnStatus() {
        return ctnStatus;
    }

    /**
     * Returns the nested summary object itself, so changes made through its setters are also seen
     * through this holder.
     */
    public PlanAddonsSummary getServices() {
        return services;
    }

    public void setBillingAccountNumber(String billingAccountNumber) {
        this.billingAccountNumber = billingAccountNumber;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setCtnStatus(String ctnStatus) {
        this.ctnStatus = ctnStatus;
    }

    public void setServices(PlanAddonsSummary services) {
        this.services = services;
    }
}
