/*
 * Records a one-time payment: a confirmation ID, the amount received and a new balance, all fixed
 * at construction.
 */
package com.cyvivik.acctmgt.data.model.response;

public class OneTimePaymentConfirmation extends ApiResponse {
  private final float amountReceived;
  private final String confirmationId;
  private final float newBalance;

  /**
   * The new balance is taken as passed; nothing here derives it from the amount received. Both
   * amounts are float.
   */
  public OneTimePaymentConfirmation(String confirmationId, float amountReceived,
      float newBalance) {
    this.confirmationId = confirmationId;
    this.amountReceived = amountReceived;
    this.newBalance = newBalance;
  }

  public float getAmountReceived() {
    return this.amountReceived;
  }

  public String getConfirmationId() {
    return this.confirmationId;
  }

  public float getNewBalance() {
    return this.newBalance;
  }
}
