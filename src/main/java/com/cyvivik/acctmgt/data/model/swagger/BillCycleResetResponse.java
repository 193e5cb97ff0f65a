/*
 * Holds five values bound to JSON keys by their @SerializedName annotations: four nullable Double
 * amounts and a nested LineAmountInfoList. Callers fill it either with the setters or with the
 * same-named fluent methods, which return this so calls can be chained; both write the same fields
 * and neither checks the values. equals, hashCode and toString all use the same five fields, so a
 * new field has to be added to all three to keep equal objects hashing alike.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BillCycleResetResponse {
  /**
   * Each field starts as null, so a key missing from the JSON or never set stays null, and a
   * caller must check for null before unboxing the Double.
   */
  @SerializedName("totalChargeAmount")
  private Double totalChargeAmount = null;

  @SerializedName("totalAdjustmentAmount")
  private Double totalAdjustmentAmount = null;

  @SerializedName("accountBalance")
  private Double accountBalance = null;

  @SerializedName("dueAmount")
  private Double dueAmount = null;

  @SerializedName("lineAmountList")
  private LineAmountInfoList lineAmountList = null;

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so a nested object's multi-line toString lines up
    // under its field name; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  public BillCycleResetResponse accountBalance(Double accountBalance) {
    this.accountBalance = accountBalance;
    return this;
  }

  public BillCycleResetResponse dueAmount(Double dueAmount) {
    this.dueAmount = dueAmount;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    BillCycleResetResponse billCycleResetResponse = (BillCycleResetResponse) o;
    // True only when all five fields match under Objects.equals; Double.equals treats NaN as equal
    // to NaN but 0.0 and -0.0 as different, and lineAmountList is compared by its own equals.
    return !(!Objects.equals(this.totalChargeAmount, billCycleResetResponse.totalChargeAmount) ||
        !Objects.equals(this.totalAdjustmentAmount, billCycleResetResponse.totalAdjustmentAmount) ||
        !Objects.equals(this.accountBalance, billCycleResetResponse.accountBalance) ||
        !Objects.equals(this.dueAmount, billCycleResetResponse.dueAmount) ||
        !Objects.equals(this.lineAmountList, billCycleResetResponse.lineAmountList));

  }

  public Double getAccountBalance() {
    return accountBalance;
  }

  public Double getDueAmount() {
    return dueAmount;
  }

  public LineAmountInfoList getLineAmountList() {
    return lineAmountList;
  }

  public Double getTotalAdjustmentAmount() {
    return totalAdjustmentAmount;
  }

  public Double getTotalChargeAmount() {
    return totalChargeAmount;
  }

  @Override
  public int hashCode() {
    return Objects.hash(totalChargeAmount, totalAdjustmentAmount, accountBalance, dueAmount, lineAmountList);
  }

  public BillCycleResetResponse lineAmountList(LineAmountInfoList lineAmountList) {
    this.lineAmountList = lineAmountList;
    return this;
  }

  public void setAccountBalance(Double accountBalance) {
    this.accountBalance = accountBalance;
  }

  public void setDueAmount(Double dueAmount) {
    this.dueAmount = dueAmount;
  }

  public void setLineAmountList(LineAmountInfoList lineAmountList) {
    this.lineAmountList = lineAmountList;
  }

  public void setTotalAdjustmentAmount(Double totalAdjustmentAmount) {
    this.totalAdjustmentAmount = totalAdjustmentAmount;
  }

  public void setTotalChargeAmount(Double totalChargeAmount) {
    this.totalChargeAmount = totalChargeAmount;
  }

  @Override
  public String toString() {
    return "class BillCycleResetResponse {\n" +
        "    totalChargeAmount: " + toIndentedString(totalChargeAmount) + "\n" +
        "    totalAdjustmentAmount: " + toIndentedString(totalAdjustmentAmount) + "\n" +
        "    accountBalance: " + toIndentedString(accountBalance) + "\n" +
        "    dueAmount: " + toIndentedString(dueAmount) + "\n" +
        "    lineAmountList: " + toIndentedString(lineAmountList) + "\n" +
        "}";
  }

  public BillCycleResetResponse totalAdjustmentAmount(Double totalAdjustmentAmount) {
    this.totalAdjustmentAmount = totalAdjustmentAmount;
    return this;
  }

  public BillCycleResetResponse totalChargeAmount(Double totalChargeAmount) {
    this.totalChargeAmount = totalChargeAmount;
    return this;
  }
}
