/*
 * Immutable billing history entry holding a date, a description, a float amount and balance, a ctn
 * string and a list of TaxInfo records, all set by the constructor.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.ArrayList;

public class BillingHistory {

  private final String date;
  private final String description;
  private final float amount;
  private final float balance;
  private final String ctn;
  /**
   * The constructor stores the same ArrayList reference it receives and getTaxes returns it, so a
   * change made by any holder of that list shows through here.
   */
  private final ArrayList<TaxInfo> taxes;

  public BillingHistory(String date, String description, float amount, float balance, String ctn, ArrayList<TaxInfo> taxes) {
    this.date = date;
    this.description = description;
    this.amount = amount;
    this.balance = balance;
    this.ctn = ctn;
    this.taxes = taxes;
  }

  public float getAmount() {
    return amount;
  }

  public float getBalance() {
    return balance;
  }

  public String getCtn() {
    return ctn;
  }

  public String getDate() {
    return date;
  }

  public String getDescription() {
    return description;
  }

  public ArrayList<TaxInfo> getTaxes() {
    return taxes;
  }
}
