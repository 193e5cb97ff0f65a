/*
 * Pairs a ctn string with a float charge, both set once, as an ApiResponse subclass.
 */
package com.cyvivik.acctmgt.data.model.response;

public class FeeInfoBridgePayChargePerCtn extends ApiResponse {
  private final float charge;
  private final String ctn;

  /**
   * The ctn comes first and the charge second.
   */
  public FeeInfoBridgePayChargePerCtn(String ctn, float charge) {
    this.ctn = ctn;
    this.charge = charge;
  }

  public float getCharge() {
    return this.charge;
  }

  public String getCtn() {
    return this.ctn;
  }
}
