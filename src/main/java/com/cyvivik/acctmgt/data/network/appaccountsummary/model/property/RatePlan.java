package com.cyvivik.acctmgt.data.network.appaccountsummary.model.property;

/**
 * price, actualPrice and discountAmount are three stored values and none is computed from the
 * others. Nothing here guarantees any arithmetic relation among them, so a caller changing one
 * must set the others itself.
 */
public class RatePlan {

  private String pricePlanSocCode;
  private String pricePlanSocCodeDescription;
  private double price;
  private double actualPrice;
  private double discountAmount;

  /**
   * @param actualPrice Actual Price.
   * @param discountAmount Discount Amount.
   * @param pricePlanSocCode Price Plan Soc Code.
   * @param price Price.
   */

  public RatePlan(String pricePlanSocCode, String pricePlanSocCodeDescription, double price,
      double actualPrice, double discountAmount) {
    // The three doubles are adjacent, so passing them in another order compiles without error.
    // Keep the order price, actualPrice, discountAmount.
    this.pricePlanSocCode = pricePlanSocCode;
    this.pricePlanSocCodeDescription = pricePlanSocCodeDescription;
    this.price = price;
    this.actualPrice = actualPrice;
    this.discountAmount = discountAmount;
  }

  /**
   * Gets Actual Price.
   *
   * @return Value of Actual Price.
   */
  public double getActualPrice() {
    return actualPrice;
  }

  /**
   * Gets the Discount Amount.
   *
   * @return Value of Discount Amount.
   */
  public double getDiscountAmount() {
    return discountAmount;
  }

  /**
   * Gets the Price.
   *
   * @return Value of Price.
   */
  public double getPrice() {
    return price;
  }

  /**
   * Gets the Price Plan Soc Code.
   *
   * @return Value of Price Plan Soc Code.
   */
  public String getPricePlanSocCode() {
    return pricePlanSocCode;
  }

  /**
   * Gets the Price Plan Soc Code Description.
   *
   * @return Value of Price Plan Soc Code Description.
   */
  public String getPricePlanSocCodeDescription() {
    return pricePlanSocCodeDescription;
  }

  /**
   * Sets the Actual Price.
   */
  public void setActualPrice(double actualPrice) {
    this.actualPrice = actualPrice;
  }

  /**
   * Sets the Discount Amount.
   */
  public void setDiscountAmount(double discountAmount) {
    this.discountAmount = discountAmount;
  }

  /**
   * Sets the Price.
   */
  public void setPrice(double price) {
    this.price = price;
  }

  /**
   * Sets the Price Plan Soc Code.
   */
  public void setPricePlanSocCode(String pricePlanSocCode) {
    this.pricePlanSocCode = pricePlanSocCode;
  }

  /**
   * Sets the Price Plan Soc Code Description.
   */
  public void setPricePlanSocCodeDescription(String pricePlanSocCodeDescription) {
    this.pricePlanSocCodeDescription = pricePlanSocCodeDescription;
  }
}
