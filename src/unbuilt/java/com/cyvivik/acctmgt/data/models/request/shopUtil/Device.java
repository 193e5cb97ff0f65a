/*
 * Immutable pair of a device's SKU and IMEI, both set once in the constructor and read through
 * getters.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil;

public class Device {
    public final String sku;
    public final String imei;

    public Device(String sku, String imei) {
        this.sku = sku;
        this.imei = imei;
    }
    public String getSku() {

        return sku;

    }
    public String getImei() {

        return imei;
    }
}
