/*
 * Immutable set of four message strings named for account summary, line details, change plan
 * review and change plan confirmation.
 */
package com.cyvivik.acctmgt.data.model.response.util;

public class CMSNewRatePlanMsgsProperty {
  private final String accountSummary;
  private final String lineDetails;
  private final String changePlanReview;
  private final String changePlanConfirmation;

  /**
   * All four parameters are Strings taken by position, so swapping two still compiles and silently
   * swaps the messages.
   */
  public CMSNewRatePlanMsgsProperty(String accountSummary, String lineDetails, String changePlanReview, String changePlanConfirmation) {
    this.accountSummary = accountSummary;
    this.lineDetails = lineDetails;
    this.changePlanReview = changePlanReview;
    this.changePlanConfirmation = changePlanConfirmation;
  }

  public String getAccountSummary() {
    return accountSummary;
  }

  public String getChangePlanConfirmation() {
    return changePlanConfirmation;
  }

  public String getChangePlanReview() {
    return changePlanReview;
  }

  public String getLineDetails() {
    return lineDetails;
  }
}
