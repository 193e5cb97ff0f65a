/*
 * Immutable description of one service entry: a soc, a feature code, a service type, a double
 * amount and a feature revenue code, all set once in the constructor. Instances are grouped in the
 * serviceInfo list of a ServiceTaxRequest.
 */
package com.cyvivik.acctmgt.data.models.request;

public class ServiceInfo {

    public final String soc;

    public final String featureCode;

    public final String serviceType;

    public final double amount;

    public final String featureRevenueCode;

    public ServiceInfo(String soc, String featureCode, String serviceType, double amount, String featureRevenueCode) {
        this.soc = soc;
        this.featureCode = featureCode;
        this.serviceType = serviceType;
        this.amount = amount;
        this.featureRevenueCode = featureRevenueCode;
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
