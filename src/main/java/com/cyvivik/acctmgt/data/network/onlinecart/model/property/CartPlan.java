/*
 * Holds a plan's sku and, when fully built, its quantity, prices, id, nested Balance,
 * compatibility flag and service charges. sku is the only final field.
 */
package com.cyvivik.acctmgt.data.network.onlinecart.model.property;

public class CartPlan {

    private final String sku;
    private int quantity;
    private float price;
    private float onlinePrice;
    private String id;
    private Balance balance;
    private boolean compatible;
    private float totalPlanServiceCharges;

    /**
     * Sets only sku: quantity is 0, the prices and service charges 0.0, id and balance null, and
     * compatible false.
     */
    public CartPlan(String sku) {
        this.sku = sku;
    }

    /**
     * Each value is stored as given. balance is the caller's object, not a copy.
     */
    public CartPlan(String sku, int quantity, float price, float onlinePrice, String id, Balance balance, boolean compatible, float totalPlanServiceCharges) {
        this.sku = sku;
        this.quantity = quantity;
        this.price = price;
        this.onlinePrice = onlinePrice;
        this.id = id;
        this.balance = balance;
        this.compatible = compatible;
        this.totalPlanServiceCharges = totalPlanServiceCharges;
    }

    public Balance getBalance() {
        return balance;
    }

    public String getId() {
        return id;
    }

    public float getOnlinePrice() {
        return onlinePrice;
    }

    public float getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSku() {
        return sku;
    }

    public float getTotalPlanServiceCharges() {
        return totalPlanServiceCharges;
    }

    public boolean isCompatible() {
        return compatible;
    }
}
