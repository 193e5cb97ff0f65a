/*
 * Read-only result that Gson fills by setting fields directly; the class has getters but no
 * setters.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.google.gson.annotations.SerializedName;

/**
 * Details of Shop Payment Validate Response
 */

public class ShopPaymentValidateResponse{

    /**
     * Primitives, so missing keys read as false and 0.0f, and the key spelling here must match the
     * JSON exactly.
     */
    @SerializedName("autopayEligable")
    private boolean autopayEligable;
    @SerializedName("availableAmount")
    private float availableAmount;
    @SerializedName("type")
    private String type;

    public float getAvailableAmount() {
        return availableAmount;
    }

    public String getType() {
        return type;
    }

    public boolean isAutopayEligable() {
        return autopayEligable;
    }
}
