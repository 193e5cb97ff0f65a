package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

import com.google.gson.annotations.SerializedName;

/**
 * Model part of a backend response: one feature of the itemized balance (its SKU and price).
 */
public class Features {
    @SerializedName("sku")
    public String sku;
    @SerializedName("price")
    public double price;

    public String getSku() {
        return sku;
    }

    public double getPrice() {
        return price;
    }
}
