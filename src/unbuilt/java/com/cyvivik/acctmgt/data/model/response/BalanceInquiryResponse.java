package com.cyvivik.acctmgt.data.model.response;

import e4.b_2;

/**
 * There are no setters. A field never filled keeps its default: null for objects and Double
 * values, 0 for remainingDays.
 */
public class BalanceInquiryResponse {

  @b_2("accountStatus")
  private String accountStatus;

  @b_2("accountStatusReasonCode")
  private String accountStatusReasonCode;

  @b_2("remainingDays")
  private int remainingDays;

  @b_2("reactivationFee")
  private ReactivationFee reactivationFee;

  @b_2("dueDate")
  private final String dueDate = null;

  /**
   * Both Double fields may be null; unboxing one into double then throws.
   */
  @b_2("dueAmount")
  private Double dueAmount;

  @b_2("accountCredit")
  private Double accountCredit;

  @b_2("collectionURI")
  private String collectionURI;

  @b_2("paymentToken")
  private String paymentToken;

  public Double getAccountCredit() {
    return accountCredit;
  }

  public String getAccountStatus() {
    return accountStatus;
  }

  public String getAccountStatusReasonCode() {
    return accountStatusReasonCode;
  }

  public String getCollectionURI() {
    return collectionURI;
  }

  public Double getDueAmount() {
    return dueAmount;
  }

  public String getDueDate() {
    return dueDate;
  }

  public String getPaymentToken() {
    return paymentToken;
  }

  public ReactivationFee getReactivationFee() {
    return reactivationFee;
  }

  public int getRemainingDays() {
    return remainingDays;
  }
}
