/*
 * Immutable value holding a service period as an integer amount plus the string
 * uomOfServicePeriod; both are set once in the constructor and only read afterwards.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice.model;

public class ServicePeriod {

    private final int value;
    private final String uomOfServicePeriod;

    public ServicePeriod(
            int value,
            String uomOfServicePeriod) {
        this.value = value;
        this.uomOfServicePeriod = uomOfServicePeriod;
    }

    public String getUomOfServicePeriod() {
        return uomOfServicePeriod;
    }

    public int getValue() {
        return value;
    }
}
