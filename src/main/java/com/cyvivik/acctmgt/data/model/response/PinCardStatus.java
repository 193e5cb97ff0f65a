/*
 * Holds the result of a pin card redemption as an ApiResponse. It carries a PinCardInfo from the
 * request model package, a redemption status, a confirmation ID and error info, all fixed at
 * construction.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.request.PinCardInfo;

public class PinCardStatus extends ApiResponse {
  private final String confirmationId;
  private final ErrorInfo errorInfo;
  private final PinCardInfo pinCardInfo;
  private final String redemptionStatus;

  /**
   * Arguments run card info, status, confirmation ID, error info. Status and confirmation ID are
   * both Strings, so swapping them compiles without warning.
   */
  public PinCardStatus(PinCardInfo pinCardInfo, String redemptionStatus, String confirmationId,
      ErrorInfo errorInfo) {
    this.pinCardInfo = pinCardInfo;
    this.redemptionStatus = redemptionStatus;
    this.confirmationId = confirmationId;
    this.errorInfo = errorInfo;
  }

  public String getConfirmationId() {
    return this.confirmationId;
  }

  public ErrorInfo getErrorInfo() {
    return this.errorInfo;
  }

  public PinCardInfo getPinCardInfo() {
    return this.pinCardInfo;
  }

  public String getRedemptionStatus() {
    return this.redemptionStatus;
  }
}
