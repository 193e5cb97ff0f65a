/*
 * Gson-annotated model of a balance inquiry: account status and reason code, remaining days,
 * reactivation fee, due date and amount, account credit, a collection URI and a payment token.
 * Each @SerializedName gives a JSON key equal to its field name. With no setters and no explicit
 * constructor, the getters expose only what deserialization put into the fields.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.google.gson.annotations.SerializedName;

public class BalanceInquiryResponse {

  @SerializedName("accountStatus")
  private String accountStatus;

  @SerializedName("accountStatusReasonCode")
  private String accountStatusReasonCode;

  /**
   * Primitive int, so a missing remainingDays key reads as 0.
   */
  @SerializedName("remainingDays")
  private int remainingDays;

  @SerializedName("reactivationFee")
  private ReactivationFee reactivationFee;

  @SerializedName("dueDate")
  private final String dueDate = null;

  /**
   * Double rather than double, so dueAmount and accountCredit are null when their keys are absent,
   * and unboxing either one then throws NullPointerException.
   */
  @SerializedName("dueAmount")
  private Double dueAmount;

  @SerializedName("accountCredit")
  private Double accountCredit;

  @SerializedName("collectionURI")
  private String collectionURI;

  @SerializedName("paymentToken")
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
