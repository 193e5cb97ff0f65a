/*
 * Holds one account's bill-cycle data as exchanged in JSON: Integer day counts, String dates and
 * two Boolean flags, all nullable. Nothing is computed or cross-checked here;
 * daysElapsedInBillCycle, daysUntilBillCycle and remainingDays are stored independently, and the
 * date strings are kept without parsing, in whatever format the sender used. Setters and fluent
 * methods write the same twelve fields, and the fluent ones return this for chaining. equals,
 * hashCode and toString use all twelve fields in declaration order.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class BillingDetails {
  /**
   * Integer rather than int, so an absent key leaves null instead of 0, and unboxing it, as in
   * billCycle + 1, then throws NullPointerException.
   */
  @SerializedName("billCycle")
  private Integer billCycle = null;

  /**
   * Dates are kept as raw text and never parsed, so an invalid value is stored as it is, and
   * equals compares them only as text: two strings naming the same day in different layouts are
   * unequal.
   */
  @SerializedName("billCycleDate")
  private String billCycleDate = null;

  @SerializedName("billCycleEnd")
  private String billCycleEnd = null;

  @SerializedName("billCycleStart")
  private String billCycleStart = null;

  @SerializedName("billDueBy")
  private String billDueBy = null;

  /**
   * The day counts are separate nullable Integers with no range check, so a negative count or one
   * longer than the cycle is stored unchanged.
   */
  @SerializedName("daysElapsedInBillCycle")
  private Integer daysElapsedInBillCycle = null;

  @SerializedName("daysUntilBillCycle")
  private Integer daysUntilBillCycle = null;

  @SerializedName("remainingDays")
  private Integer remainingDays = null;

  /**
   * Boolean rather than boolean gives three states, and null (never set or missing from the JSON)
   * is unequal to false in equals.
   */
  @SerializedName("blockBillCycleReset")
  private Boolean blockBillCycleReset = null;

  @SerializedName("lastBillCycleResetDate")
  private String lastBillCycleResetDate = null;

  @SerializedName("blockBillCycleResetUntil")
  private String blockBillCycleResetUntil = null;

  @SerializedName("autoCollectNextMonthPayment")
  private Boolean autoCollectNextMonthPayment = null;

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so only lines after the first are indented; Integer,
    // Boolean and one-line String values print unchanged, and a null field prints as null.
    return o.toString().replace("\n", "\n    ");
  }

  public BillingDetails autoCollectNextMonthPayment(Boolean autoCollectNextMonthPayment) {
    this.autoCollectNextMonthPayment = autoCollectNextMonthPayment;
    return this;
  }

  public BillingDetails billCycle(Integer billCycle) {
    this.billCycle = billCycle;
    return this;
  }

  public BillingDetails billCycleDate(String billCycleDate) {
    this.billCycleDate = billCycleDate;
    return this;
  }

  public BillingDetails billCycleEnd(String billCycleEnd) {
    this.billCycleEnd = billCycleEnd;
    return this;
  }

  public BillingDetails billCycleStart(String billCycleStart) {
    this.billCycleStart = billCycleStart;
    return this;
  }

  public BillingDetails billDueBy(String billDueBy) {
    this.billDueBy = billDueBy;
    return this;
  }

  public BillingDetails blockBillCycleReset(Boolean blockBillCycleReset) {
    this.blockBillCycleReset = blockBillCycleReset;
    return this;
  }

  public BillingDetails blockBillCycleResetUntil(String blockBillCycleResetUntil) {
    this.blockBillCycleResetUntil = blockBillCycleResetUntil;
    return this;
  }

  public BillingDetails daysElapsedInBillCycle(Integer daysElapsedInBillCycle) {
    this.daysElapsedInBillCycle = daysElapsedInBillCycle;
    return this;
  }

  public BillingDetails daysUntilBillCycle(Integer daysUntilBillCycle) {
    this.daysUntilBillCycle = daysUntilBillCycle;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    BillingDetails billingDetails = (BillingDetails) o;
    // True only when all twelve fields match under Objects.equals; for instance, two objects that
    // differ only in blockBillCycleReset, one null and one false, are unequal.
    return !(!Objects.equals(this.billCycle, billingDetails.billCycle) ||
        !Objects.equals(this.billCycleDate, billingDetails.billCycleDate) ||
        !Objects.equals(this.billCycleEnd, billingDetails.billCycleEnd) ||
        !Objects.equals(this.billCycleStart, billingDetails.billCycleStart) ||
        !Objects.equals(this.billDueBy, billingDetails.billDueBy) ||
        !Objects.equals(this.daysElapsedInBillCycle, billingDetails.daysElapsedInBillCycle) ||
        !Objects.equals(this.daysUntilBillCycle, billingDetails.daysUntilBillCycle) ||
        !Objects.equals(this.remainingDays, billingDetails.remainingDays) ||
        !Objects.equals(this.blockBillCycleReset, billingDetails.blockBillCycleReset) ||
        !Objects.equals(this.lastBillCycleResetDate, billingDetails.lastBillCycleResetDate) ||
        !Objects.equals(this.blockBillCycleResetUntil, billingDetails.blockBillCycleResetUntil) ||
        !Objects.equals(this.autoCollectNextMonthPayment, billingDetails.autoCollectNextMonthPayment));
  }

  public Integer getBillCycle() {
    return billCycle;
  }

  public String getBillCycleDate() {
    return billCycleDate;
  }

  public String getBillCycleEnd() {
    return billCycleEnd;
  }

  public String getBillCycleStart() {
    return billCycleStart;
  }

  public String getBillDueBy() {
    return billDueBy;
  }

  public String getBlockBillCycleResetUntil() {
    return blockBillCycleResetUntil;
  }

  public Integer getDaysElapsedInBillCycle() {
    return daysElapsedInBillCycle;
  }

  public Integer getDaysUntilBillCycle() {
    return daysUntilBillCycle;
  }

  public String getLastBillCycleResetDate() {
    return lastBillCycleResetDate;
  }

  public Integer getRemainingDays() {
    return remainingDays;
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields that equals compares, so objects that are equal produce the
    // same hash.
    return Objects.hash(billCycle, billCycleDate, billCycleEnd, billCycleStart, billDueBy, daysElapsedInBillCycle, daysUntilBillCycle, remainingDays, blockBillCycleReset, lastBillCycleResetDate, blockBillCycleResetUntil, autoCollectNextMonthPayment);
  }

  /**
   * Returns the Boolean object, not a boolean; writing if
   * (details.isAutoCollectNextMonthPayment()) throws NullPointerException when the field is null,
   * while Boolean.TRUE.equals(...) treats null as false.
   */
  public Boolean isAutoCollectNextMonthPayment() {
    return autoCollectNextMonthPayment;
  }

  /**
   * Follows the same null rule as isAutoCollectNextMonthPayment: the returned Boolean may be null,
   * and unboxing it then throws.
   */
  public Boolean isBlockBillCycleReset() {
    return blockBillCycleReset;
  }

  public BillingDetails lastBillCycleResetDate(String lastBillCycleResetDate) {
    this.lastBillCycleResetDate = lastBillCycleResetDate;
    return this;
  }

  public BillingDetails remainingDays(Integer remainingDays) {
    this.remainingDays = remainingDays;
    return this;
  }

  public void setAutoCollectNextMonthPayment(Boolean autoCollectNextMonthPayment) {
    this.autoCollectNextMonthPayment = autoCollectNextMonthPayment;
  }

  public void setBillCycle(Integer billCycle) {
    this.billCycle = billCycle;
  }

  public void setBillCycleDate(String billCycleDate) {
    this.billCycleDate = billCycleDate;
  }

  public void setBillCycleEnd(String billCycleEnd) {
    this.billCycleEnd = billCycleEnd;
  }

  public void setBillCycleStart(String billCycleStart) {
    this.billCycleStart = billCycleStart;
  }

  public void setBillDueBy(String billDueBy) {
    this.billDueBy = billDueBy;
  }

  public void setBlockBillCycleReset(Boolean blockBillCycleReset) {
    this.blockBillCycleReset = blockBillCycleReset;
  }

  public void setBlockBillCycleResetUntil(String blockBillCycleResetUntil) {
    this.blockBillCycleResetUntil = blockBillCycleResetUntil;
  }

  public void setDaysElapsedInBillCycle(Integer daysElapsedInBillCycle) {
    this.daysElapsedInBillCycle = daysElapsedInBillCycle;
  }

  public void setDaysUntilBillCycle(Integer daysUntilBillCycle) {
    this.daysUntilBillCycle = daysUntilBillCycle;
  }

  public void setLastBillCycleResetDate(String lastBillCycleResetDate) {
    this.lastBillCycleResetDate = lastBillCycleResetDate;
  }

  public void setRemainingDays(Integer remainingDays) {
    this.remainingDays = remainingDays;
  }

  @Override
  public String toString() {
    // Prints the fields in declaration order, one per line indented by four spaces, for example "
    // billCycle: 15" or "    billDueBy: null".
    return "class BillingDetails {\n" +
        "    billCycle: " + toIndentedString(billCycle) + "\n" +
        "    billCycleDate: " + toIndentedString(billCycleDate) + "\n" +
        "    billCycleEnd: " + toIndentedString(billCycleEnd) + "\n" +
        "    billCycleStart: " + toIndentedString(billCycleStart) + "\n" +
        "    billDueBy: " + toIndentedString(billDueBy) + "\n" +
        "    daysElapsedInBillCycle: " + toIndentedString(daysElapsedInBillCycle) + "\n" +
        "    daysUntilBillCycle: " + toIndentedString(daysUntilBillCycle) + "\n" +
        "    remainingDays: " + toIndentedString(remainingDays) + "\n" +
        "    blockBillCycleReset: " + toIndentedString(blockBillCycleReset) + "\n" +
        "    lastBillCycleResetDate: " + toIndentedString(lastBillCycleResetDate) + "\n" +
        "    blockBillCycleResetUntil: " + toIndentedString(blockBillCycleResetUntil) + "\n" +
        "    autoCollectNextMonthPayment: " + toIndentedString(autoCollectNextMonthPayment) + "\n" +
        "}";
  }
}
