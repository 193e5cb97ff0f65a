/*
 * Holds one add-on line for a cart request: an action, a SKU, a quantity and an optional price.
 * Only the price can change after construction, through setPrice.
 */
package com.cyvivik.acctmgt.data.network.onlinecart.model.property.request;

public class RequestCartAddOn {

    private final String action;
    private final String sku;
    private final int quantity;
    private Integer price;

    public RequestCartAddOn(String action, String sku, int quantity, Integer price) {
        this.action = action;
        this.sku = sku;
        this.quantity = quantity;

        // A null price leaves the field at its default null, so getPrice returns null until
        // setPrice supplies a value.
        if (price != null) {
            this.price = price;
        }
    }

    public String getAction() {
        return action;
    }

    public Integer getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSku() {
        return sku;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }
}
