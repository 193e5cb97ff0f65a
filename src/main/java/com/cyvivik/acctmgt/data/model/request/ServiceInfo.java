/*
 * Describes one entry of the list that ServiceTaxRequest carries: a soc, a feature code, a service
 * type, an amount and a revenue code, all fixed at construction.
 */
package com.cyvivik.acctmgt.data.model.request;

public class ServiceInfo {

    private final String soc;
    private final String featureCode;
    private final String serviceType;
    /**
     * Held as a double, so a value such as 0.1 is only a binary approximation, and totals summed
     * from these can carry small rounding errors.
     */
    private final double amount;
    private final String featureRevenueCode;

    public ServiceInfo(String soc, String featureCode, String serviceType, double amount, String revenueCode) {
        this.soc = soc;
        this.featureCode = featureCode;
        this.serviceType = serviceType;
        this.amount= amount;
        // The constructor's revenueCode argument is stored under the name featureRevenueCode.
        this.featureRevenueCode =revenueCode;
    }

    public double getAmount() {
        return amount;
    }

    public String getFeatureCode() {
        return featureCode;
    }

    public String getFeatureRevenueCode() {
        return featureRevenueCode;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSoc() {
        return soc;
    }
}
