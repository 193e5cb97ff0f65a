package com.cyvivik.acctmgt.data.network.onlinecart.model.property.request;

/**
 * Request body for the plan of one cart line.
 */
public class RequestCartPlan {

    private final String sku;
    private final int quantity;
    private final Integer price;

    public RequestCartPlan(String sku, int quantity, Integer price) {
        this.sku = sku;
        this.quantity = quantity;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public Integer getPrice() {
        return price;
    }
}
