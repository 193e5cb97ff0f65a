/*
 * Plan chosen for a line. The sku, name and list price are fixed at construction. An online price
 * and an estimated balance are filled later, by setters or from the JSON keys "onlinePrice" and
 * "balance".
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil;

import com.cyvivik.acctmgt.data.model.response.Shop.EstimatedBalance;

import com.google.gson.annotations.SerializedName;

public class Plan {

    private final String sku;
    private final String name;
    private final float price;

    /**
     * A primitive float, so it reads 0 rather than null until it is set.
     */
    @SerializedName("onlinePrice")
    private float mOnlinePrice;

    @SerializedName("balance")
    private EstimatedBalance mBalance;

    public Plan(String sku, String name, float price) {
        this.sku = sku;
        this.name = name;
        this.price = price;
    }

    public EstimatedBalance getBalance() {
        return mBalance;
    }

    public String getName() {
        return name;
    }

    public float getOnlinePrice() {
        return mOnlinePrice;
    }

    public float getPrice() {
        return price;
    }

    public String getSku() {
        return sku;
    }

    public void setBalance(EstimatedBalance balance) {
        mBalance = balance;
    }

    /**
     * The Long unboxes and widens to float. A null argument throws NullPointerException, and
     * values above 16777216 can round, for example 16777217 becomes 16777216.
     */
    public void setOnlinePrice(Long onlinePrice) {
        mOnlinePrice = onlinePrice;
    }

}
