package com.cyvivik.acctmgt.data.model.response.Shop;

import e4.b_2;

/**
 * Details of Shop Payment Validate Response
 */

public class ShopPaymentValidateResponse{

    /**
     * Primitives: an unset value reads as false or 0.0f, which cannot be told apart from a real
     * false or zero. There are no setters.
     */
    @b_2("autopayEligable")
    private boolean autopayEligable;
    @b_2("availableAmount")
    private float availableAmount;
    @b_2("type")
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
