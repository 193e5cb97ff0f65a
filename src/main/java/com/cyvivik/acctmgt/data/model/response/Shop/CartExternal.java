/*
 * A cart model with no Gson annotations, so each field's own name is its JSON key. Besides
 * balance, id, lines and status it carries one CartPayment. CartGetResponse and LineCreateResponse
 * expose it as their data.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.response.util.LinesInCart;

import java.util.List;

/**
 * Cart
 */

public class CartExternal {
  private EstimatedBalance balance;
  private String id;
  private List<LinesInCart> lines;
  /**
   * A single CartPayment object rather than a list.
   */
  private CartPayment payments;
  private String status;

  public EstimatedBalance getBalance() {
    return balance;
  }

  public String getId() {
    return id;
  }

  public List<LinesInCart> getLines() {
    return lines;
  }

  public CartPayment getPayments() {
    return payments;
  }

  public String getStatus() {
    return status;
  }

  public void setBalance(EstimatedBalance balance) {
    this.balance = balance;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLines(List<LinesInCart> lines) {
    this.lines = lines;
  }

  public void setPayments(CartPayment payments) {
    this.payments = payments;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
