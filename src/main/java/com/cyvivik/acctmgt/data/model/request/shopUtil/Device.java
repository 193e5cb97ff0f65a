package com.cyvivik.acctmgt.data.model.request.shopUtil;

/**
 * Immutable pairing of a device sku and imei, set once in the constructor, with no setters.
 */
public class Device {

    private final String sku;
    private final String imei;

    public Device(String sku, String imei) {
        this.sku = sku;
        this.imei = imei;
    }

    public String getImei() {
        return imei;
    }

    public String getSku() {
        return sku;
    }

}
