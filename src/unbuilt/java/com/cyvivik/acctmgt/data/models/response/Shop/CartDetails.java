/*
 * Describes a cart as the server returns it: its id, status, estimated balance, line items and
 * applied promotions. CartDeleteResponse and CartDetailsResponse each carry one of these in their
 * data field.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import com.google.gson.annotations.SerializedName;
import com.cyvivik.acctmgt.data.models.response.ShopPromos;
import com.cyvivik.acctmgt.data.models.response.util.LinesInCart;

import java.util.List;

public class CartDetails {

    @SerializedName("balance")
    public EstimatedBalance balance;
    @SerializedName("id")
    public String cartId;
    @SerializedName("lines")
    public List<LinesInCart> lines;
    @SerializedName("promos")
    public List<ShopPromos> promosList;
    @SerializedName("status")
    public String status;

    public EstimatedBalance getBalance() {
        return balance;
    }

    public String getCartId() {
        return cartId;
    }

    public List<LinesInCart> getLines() {
        return lines;
    }

    public List<ShopPromos> getPromosList() {
        return promosList;
    }

    public String getStatus() {
        return status;
    }

    public void setBalance(EstimatedBalance balance) {
        this.balance = balance;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setLines(List<LinesInCart> lines) {
        this.lines = lines;
    }

    public void setPromosList(List<ShopPromos> promosList) {
        this.promosList = promosList;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
