/*
 * A full order record: a Balance, the CustomerExternal, fees, lines, payments and two views of
 * taxes, plus an id and several status fields. No field has a Gson annotation, so each JSON key
 * must match a field name. OrderPreviewCreateResponse exposes it as data.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.request.shopUtil.Line;
import com.cyvivik.acctmgt.data.model.response.util.TaxInfo;

import java.util.List;

public class OrderDetail {
  /**
   * Uses Balance, whose totals are nullable Doubles, unlike the float EstimatedBalance that the
   * cart models use.
   */
  private Balance balance;
  private CustomerExternal customer;
  private List<Fee> fees;
  private String id;
  /**
   * Line comes from the request model package, so order lines share the request-side type.
   */
  private List<Line> lines;
  /**
   * The order date stays a raw string; nothing here parses it, so its format is whatever the reply
   * sends.
   */
  private String orderDateString;
  private String orderStatus;
  private String orderSubStatus;
  /**
   * Grouped taxes split into serviceTax and salesTax lists, kept apart from the flat taxes list
   * below.
   */
  private OrderTaxes orderTaxes;
  private List<TransactionPayment> payments;
  private String status;
  private List<TaxInfo> taxes;


  public Balance getBalance() {
    return balance;
  }

  public CustomerExternal getCustomer() {
    return customer;
  }

  public List<Fee> getFees() {
    return fees;
  }

  public String getId() {
    return id;
  }

  public List<Line> getLines() {
    return lines;
  }

  public String getOrderDateString() {
    return orderDateString;
  }

  public String getOrderStatus() {
    return orderStatus;
  }

  public String getOrderSubStatus() {
    return orderSubStatus;
  }

  public OrderTaxes getOrderTaxes() {
    return orderTaxes;
  }

  public List<TransactionPayment> getPayments() {
    return payments;
  }

  public String getStatus() {
    return status;
  }

  public List<TaxInfo> getTaxes() {
    return taxes;
  }

  public void setBalance(Balance balance) {
    this.balance = balance;
  }

  public void setCustomer(CustomerExternal customer) {
    this.customer = customer;
  }

  public void setFees(List<Fee> fees) {
    this.fees = fees;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLines(List<Line> lines) {
    this.lines = lines;
  }

  public void setOrderDateString(String orderDateString) {
    this.orderDateString = orderDateString;
  }

  public void setOrderStatus(String orderStatus) {
    this.orderStatus = orderStatus;
  }

  public void setOrderSubStatus(String orderSubStatus) {
    this.orderSubStatus = orderSubStatus;
  }

  public void setOrderTaxes(OrderTaxes orderTaxes) {
    this.orderTaxes = orderTaxes;
  }

  public void setPayments(List<TransactionPayment> payments) {
    this.payments = payments;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTaxes(List<TaxInfo> taxes) {
    this.taxes = taxes;
  }
}
