/*
 * Gson builds this cart snapshot from JSON: an estimated balance, the cart id from the "id" key,
 * its lines, the promos under "promos", and a status string. CartDeleteResponse and
 * CartDetailsResponse both carry it as their data.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.response.ShopPromos;
import com.cyvivik.acctmgt.data.model.response.util.LinesInCart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * CartDetails
 */
public class CartDetails {

  @SerializedName("balance")
  private EstimatedBalance balance;
  /**
   * Only the annotation ties this field to the "id" key; the Java field name plays no part in the
   * match.
   */
  @SerializedName("id")
  private String cartId;
  @SerializedName("lines")
  private List<LinesInCart> lines;
  /**
   * Mapped from "promos"; it is null, not an empty list, when the reply has no such key.
   */
  @SerializedName("promos")
  private List<ShopPromos> promosList;
  @SerializedName("status")
  private String status;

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
