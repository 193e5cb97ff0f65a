/*
 * Immutable pair of strings for a label's data attributes: data included and additional data
 * charge. Both are kept as text rather than numbers and are returned as passed.
 */
package com.cyvivik.acctmgt.data.network.onlinecatalog.model.property;

public class ServiceDataAttributes {

    private final String additionalDataCharge;
    private final String dataIncluded;

    public ServiceDataAttributes(String dataIncluded, String additionalDataCharge) {
        this.dataIncluded = dataIncluded;
        this.additionalDataCharge = additionalDataCharge;
    }

    public String getAdditionalDataCharge() {
        return additionalDataCharge;
    }

    public String getDataIncluded() {
        return dataIncluded;
    }
}
