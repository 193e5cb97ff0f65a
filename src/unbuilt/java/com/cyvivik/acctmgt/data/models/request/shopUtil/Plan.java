/*
 * Plan identified by SKU with a name and a price fixed at construction, plus an online price and a
 * balance that Gson maps from the JSON keys onlinePrice and balance and that setters can change
 * later.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil;

import com.google.gson.annotations.SerializedName;
import com.cyvivik.acctmgt.data.models.response.Shop.EstimatedBalance;

public class Plan {
    public final String sku;
    public final String name;
    public final float price;

    @SerializedName("onlinePrice")
    public float mOnlinePrice;

    @SerializedName("balance")
    public EstimatedBalance mBalance;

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
     * The Long is unboxed and then widened to float, so a null argument throws
     * NullPointerException and very large values lose precision.
     */
    public void setOnlinePrice(Long onlinePrice) {
        mOnlinePrice = onlinePrice;
    }
}
