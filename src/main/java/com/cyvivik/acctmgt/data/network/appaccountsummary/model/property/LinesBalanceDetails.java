package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

import java.util.List;

/**
 * lineTotal is stored, not derived from planPrice and discount, so nothing keeps the three
 * consistent. A caller changing one must update the others.
 */
public class LinesBalanceDetails {

  private String ctn;
  private String sku;
  /**
   * Amounts are double, so sums can carry binary error: 0.1 + 0.2 gives 0.30000000000000004. Round
   * before display or comparison.
   */
  private double planPrice;
  private double discount;
  private double lineTotal;
  private List<Features> features;

  /**
   * @param ctn CTN.
   * @param sku SKU.
   * @param planPrice Plan Price
   * @param discount Discount
   * @param lineTotal Line Total
   * @param features Features
   */

  public LinesBalanceDetails(String ctn, String sku, double planPrice, double discount,
      double lineTotal, List<Features> features) {
    // The features list is kept by reference and the getter returns that same list, so changes
    // made by the caller show up here too. It may be null.
    this.ctn = ctn;
    this.sku = sku;
    this.planPrice = planPrice;
    this.discount = discount;
    this.lineTotal = lineTotal;
    this.features = features;
  }

  /**
   * Gets the Ctn.
   *
   * @return Value of Ctn.
   */
  public String getCtn() {
    return ctn;
  }

  /**
   * Gets the Discount.
   *
   * @return Value of Discount.
   */
  public double getDiscount() {
    return discount;
  }

  /**
   * Gets the Features.
   *
   * @return Value of Features.
   */
  public List<Features> getFeatures() {
    return features;
  }

  /**
   * Gets the line total.
   *
   * @return Value of line total.
   */
  public double getLineTotal() {
    return lineTotal;
  }

  /**
   * Gets the plan price.
   *
   * @return Value of plan price.
   */
  public double getPlanPrice() {
    return planPrice;
  }

  /**
   * Gets the sku.
   *
   * @return Value of sku.
   */
  public String getSku() {
    return sku;
  }

  /**
   * Sets the ctn.
   */
  public void setCtn(String ctn) {
    this.ctn = ctn;
  }

  /**
   * Sets the discount.
   */
  public void setDiscount(double discount) {
    this.discount = discount;
  }

  /**
   * Sets the features.
   */
  public void setFeatures(List<Features> features) {
    this.features = features;
  }

  /**
   * Sets the Line total.
   */
  public void setLineTotal(double lineTotal) {
    this.lineTotal = lineTotal;
  }

  /**
   * Sets the Plan Price.
   */
  public void setPlanPrice(double planPrice) {
    this.planPrice = planPrice;
  }

  /**
   * Sets the SKU.
   */
  public void setSku(String sku) {
    this.sku = sku;
  }
}
