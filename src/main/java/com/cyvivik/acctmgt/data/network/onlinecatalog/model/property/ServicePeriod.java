/*
 * Immutable service period made of an int value and its unit of measure as a string. The
 * constructor takes the value first, then the unit.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog.model.property;

public class ServicePeriod {

    private final String uomOfServicePeriod;
    private final int value;

    public ServicePeriod(int value, String uomOfServicePeriod) {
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
