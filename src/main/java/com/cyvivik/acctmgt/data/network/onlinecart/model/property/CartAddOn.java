/*
 * Pairs an add-on sku with an action string. The constructor takes the action first and the sku
 * second.
 */
package com.cyvivik.acctmgt.data.network.onlinecart.model.property;

public class CartAddOn {

    private final String sku;
    private final String action;

    public CartAddOn(String action, String sku) {
        this.action = action;
        this.sku = sku;
    }

    public String getAction() {
        return action;
    }

    public String getSku() {
        return sku;
    }
}
