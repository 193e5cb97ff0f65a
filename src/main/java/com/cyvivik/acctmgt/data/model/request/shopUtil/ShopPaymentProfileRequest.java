/*
 * Immutable request tying an order id to a card, a billing address and an autoPay choice, all
 * fixed at construction.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil;

@SuppressWarnings("unused")
public class ShopPaymentProfileRequest {

    private final String orderId;

    /**
     * A primitive boolean, so it is always true or false, never null.
     */
    private final boolean autoPay;
    private final ShopPaymentCard card;
    private final ShipmentAddress billingAddress;

    public ShopPaymentProfileRequest(String orderId, boolean autoPay, ShopPaymentCard card, ShipmentAddress billingAddress) {
        this.orderId = orderId;

        this.autoPay = autoPay;
        this.card = card;
        this.billingAddress = billingAddress;
    }

    /**
     * Returns the billing address, although the getter name leaves out "billing".
     */
    public ShipmentAddress getAddress() {
        return billingAddress;
    }

    public boolean getAutoPay() {
        return autoPay;
    }

    public ShopPaymentCard getCard() {
        return card;
    }

    public String getOrderId() {
        return orderId;
    }

}
