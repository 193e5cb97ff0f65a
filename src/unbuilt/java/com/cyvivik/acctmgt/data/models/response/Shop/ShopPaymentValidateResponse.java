/*
 * Payment validation result with read-only getters: available amount, payment type and autopay
 * eligibility.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import com.google.gson.annotations.SerializedName;

public class ShopPaymentValidateResponse {

    public float getAvailableAmount() {
        return availableAmount;
    }

    public String getType() {
        return type;
    }

    public boolean isAutopayEligable() {
        return autopayEligable;
    }

    @SerializedName("availableAmount")
    public float availableAmount;

    @SerializedName("type")
    public String type;

    /**
     * The JSON key must match this exact spelling for the flag to be read; otherwise it stays
     * false.
     */
    @SerializedName("autopayEligable")
    public boolean autopayEligable;
}
