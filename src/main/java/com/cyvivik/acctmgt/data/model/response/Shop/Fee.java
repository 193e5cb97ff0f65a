/*
 * One order fee: amount, id, label, sku, a single tax figure and a per-tax list, matched to JSON
 * by field name. OrderDetail holds these in its fees list.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.cyvivik.acctmgt.data.model.response.util.TaxInfo;

import java.util.List;

/**
 * Fee
 */
public class Fee {
  private Float amount;
  private String id;
  private String label;
  private String sku;
  /**
   * A boxed Float, null when absent; tax holds one number, while taxes keeps the itemised TaxInfo
   * entries.
   */
  private Float tax;
  private List<TaxInfo> taxes;

  public Float getAmount() {
    return amount;
  }

  public String getId() {
    return id;
  }

  public String getLabel() {
    return label;
  }

  public String getSku() {
    return sku;
  }

  public Float getTax() {
    return tax;
  }

  public List<TaxInfo> getTaxes() {
    return taxes;
  }

  public void setAmount(Float amount) {
    this.amount = amount;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setSku(String sku) {
    this.sku = sku;
  }

  public void setTax(Float tax) {
    this.tax = tax;
  }

  public void setTaxes(List<TaxInfo> taxes) {
    this.taxes = taxes;
  }
}
