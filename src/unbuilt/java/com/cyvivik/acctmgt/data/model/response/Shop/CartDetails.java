package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.response.ShopPromos;
import com.cyvivik.acctmgt.data.model.response.util.LinesInCart;

import e4.b_2;

import java.util.List;

/**
 * CartDetails
 */
public class CartDetails {

  /**
   * Totals use EstimatedBalance with primitive floats, unlike the nullable Doubles in the Balance
   * that OrderDetail uses.
   */
  @b_2("balance")
  private EstimatedBalance balance;
  @b_2("id")
  private String cartId;
  @b_2("lines")
  private List<LinesInCart> lines;
  @b_2("promos")
  private List<ShopPromos> promosList;
  @b_2("status")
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

  /**
   * Returns null, not an empty list, when no promos were set, so check before iterating.
   */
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
