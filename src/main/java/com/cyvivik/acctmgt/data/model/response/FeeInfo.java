/*
 * Describes the fee for one activity. It holds the activity code and amount, BridgePayChargePerCtn
 * entries, tax components, a total tax, and a flag for whether taxes are shown in detail. Every
 * value is fixed in the constructor and read back through getters.
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.List;

public class FeeInfo {
  private final String activityCode;
  private final float activityFee;
  private final List<BridgePayChargePerCtn> bridgePayChargePerCtn;
  /**
   * The accessor for this field is isDetailedTaxDisplayRequired(), not a get-prefixed getter.
   */
  private final boolean isDetailedTaxDisplayRequired;
  private final List<TaxComponents> taxComponents;
  /**
   * The total is stored as given; nothing here sums taxComponents, so the total and the list can
   * disagree if the caller passes inconsistent values. Amounts are float, so a value such as 0.1
   * is held only approximately.
   */
  private final float totalTax;

  public FeeInfo(String activityCode, float activityFee,
      List<BridgePayChargePerCtn> bridgePayChargePerCtn, boolean isDetailedTaxDisplayRequired,
      List<TaxComponents> taxComponents, float totalTax) {
    this.activityCode = activityCode;
    this.activityFee = activityFee;
    this.bridgePayChargePerCtn = bridgePayChargePerCtn;
    this.isDetailedTaxDisplayRequired = isDetailedTaxDisplayRequired;
    this.taxComponents = taxComponents;
    this.totalTax = totalTax;
  }

  public String getActivityCode() {
    return this.activityCode;
  }

  public float getActivityFee() {
    return this.activityFee;
  }

  public List<BridgePayChargePerCtn> getBridgePayChargePerCtn() {
    return this.bridgePayChargePerCtn;
  }

  public List<TaxComponents> getTaxComponents() {
    return this.taxComponents;
  }

  public float getTotalTax() {
    return this.totalTax;
  }

  public boolean isDetailedTaxDisplayRequired() {
    return this.isDetailedTaxDisplayRequired;
  }
}
