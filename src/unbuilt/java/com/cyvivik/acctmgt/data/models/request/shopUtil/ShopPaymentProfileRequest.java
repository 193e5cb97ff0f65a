/*
 * Bundles an order id, an auto-pay flag, a card and a billing address as passed to the
 * constructor; the address is stored in billingAddress and read back through getAddress.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil;

public class ShopPaymentProfileRequest {
    public ShipmentAddress billingAddress;
    public ShopPaymentCard card;
    public boolean autoPay;
    public String orderId;

    public ShopPaymentProfileRequest(String orderId, boolean autoPay, ShopPaymentCard card, ShipmentAddress address) {
        this.orderId = orderId;
        this.autoPay = autoPay;
        this.card = card;
        this.billingAddress = address;
    }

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
