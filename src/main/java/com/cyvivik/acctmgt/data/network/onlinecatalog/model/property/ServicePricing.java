/*
 * Immutable value holding two double amounts and the ServicePeriod they apply to; all three are
 * fixed by the constructor and read only through getters, with no validation or rounding.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog.model.property;

public class ServicePricing {

    private final double amount;
    private final double finalAmount;
    private final ServicePeriod servicePeriod;

    public ServicePricing(double amount, double finalAmount, ServicePeriod servicePeriod) {
        this.amount = amount;
        this.finalAmount = finalAmount;
        this.servicePeriod = servicePeriod;
    }

    public double getAmount() {
        return amount;
    }

    public double getFinalAmount() {
        return finalAmount;
    }

    public ServicePeriod getServicePeriod() {
        return servicePeriod;
    }
}
