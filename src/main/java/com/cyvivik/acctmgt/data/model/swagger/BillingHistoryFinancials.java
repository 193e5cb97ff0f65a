/*
 * Groups a billing history into a Float beginning balance, three lists of
 * BillingHistoryFinancialEntry for adjustments, charges and payments, and two totals, all bound to
 * JSON keys and nullable. A list is either replaced whole by its setter or same-named fluent
 * method, or grown one entry at a time by its add*Item method, which creates an ArrayList on first
 * use. No total is computed from the lists; all three amounts are stored as given. equals,
 * hashCode and toString cover all six fields.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BillingHistoryFinancials {
  @SerializedName("beginningBalance")
  private Float beginningBalance = null;

  @SerializedName("adjustments")
  private List<BillingHistoryFinancialEntry> adjustments = null;

  @SerializedName("charges")
  private List<BillingHistoryFinancialEntry> charges = null;

  @SerializedName("payments")
  private List<BillingHistoryFinancialEntry> payments = null;

  /**
   * Typed Object, so its runtime class depends on whoever set it, and equals uses that class's
   * equals: a Double 5.0 and an Integer 5 are unequal.
   */
  @SerializedName("totalAmountDue")
  private Object totalAmountDue = null;

  @SerializedName("totalPaymentsAndAdjustments")
  private Float totalPaymentsAndAdjustments = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public BillingHistoryFinancials addAdjustmentsItem(BillingHistoryFinancialEntry adjustmentsItem) {
    // The list is created only on the first add, so a list that was never touched stays null, and
    // equals treats that null as different from an empty list.
    if (this.adjustments == null) {
      this.adjustments = new ArrayList<>();
    }
    // Appends to whatever list is stored, including one passed to adjustments or setAdjustments;
    // that list must support add, and because it is the same object, the caller sees the new
    // entry.
    this.adjustments.add(adjustmentsItem);
    return this;
  }

  public BillingHistoryFinancials addChargesItem(BillingHistoryFinancialEntry chargesItem) {
    if (this.charges == null) {
      this.charges = new ArrayList<>();
    }
    this.charges.add(chargesItem);
    return this;
  }

  public BillingHistoryFinancials addPaymentsItem(BillingHistoryFinancialEntry paymentsItem) {
    if (this.payments == null) {
      this.payments = new ArrayList<>();
    }
    this.payments.add(paymentsItem);
    return this;
  }

  public BillingHistoryFinancials adjustments(List<BillingHistoryFinancialEntry> adjustments) {
    // Stores the caller's reference rather than a copy, so later changes to the passed list show
    // up here and in equals and hashCode.
    this.adjustments = adjustments;
    return this;
  }

  public BillingHistoryFinancials beginningBalance(Float beginningBalance) {
    this.beginningBalance = beginningBalance;
    return this;
  }

  public BillingHistoryFinancials charges(List<BillingHistoryFinancialEntry> charges) {
    this.charges = charges;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    BillingHistoryFinancials billingHistoryFinancials = (BillingHistoryFinancials) o;
    // Lists are compared element by element in order, using each entry's equals, so the same
    // charges in a different order make the objects unequal.
    return !(!Objects.equals(this.beginningBalance, billingHistoryFinancials.beginningBalance) ||
        !Objects.equals(this.adjustments, billingHistoryFinancials.adjustments) ||
        !Objects.equals(this.charges, billingHistoryFinancials.charges) ||
        !Objects.equals(this.payments, billingHistoryFinancials.payments) ||
        !Objects.equals(this.totalAmountDue, billingHistoryFinancials.totalAmountDue) ||
        !Objects.equals(this.totalPaymentsAndAdjustments, billingHistoryFinancials.totalPaymentsAndAdjustments));
  }

  public List<BillingHistoryFinancialEntry> getAdjustments() {
    return adjustments;
  }

  public Float getBeginningBalance() {
    return beginningBalance;
  }

  public List<BillingHistoryFinancialEntry> getCharges() {
    return charges;
  }

  public List<BillingHistoryFinancialEntry> getPayments() {
    return payments;
  }

  public Object getTotalAmountDue() {
    return totalAmountDue;
  }

  public Float getTotalPaymentsAndAdjustments() {
    return totalPaymentsAndAdjustments;
  }

  @Override
  public int hashCode() {
    return Objects.hash(beginningBalance, adjustments, charges, payments, totalAmountDue, totalPaymentsAndAdjustments);
  }

  public BillingHistoryFinancials payments(List<BillingHistoryFinancialEntry> payments) {
    this.payments = payments;
    return this;
  }

  public void setAdjustments(List<BillingHistoryFinancialEntry> adjustments) {
    this.adjustments = adjustments;
  }

  public void setBeginningBalance(Float beginningBalance) {
    this.beginningBalance = beginningBalance;
  }

  public void setCharges(List<BillingHistoryFinancialEntry> charges) {
    this.charges = charges;
  }

  public void setPayments(List<BillingHistoryFinancialEntry> payments) {
    this.payments = payments;
  }

  public void setTotalAmountDue(Object totalAmountDue) {
    this.totalAmountDue = totalAmountDue;
  }

  public void setTotalPaymentsAndAdjustments(Float totalPaymentsAndAdjustments) {
    this.totalPaymentsAndAdjustments = totalPaymentsAndAdjustments;
  }

  @Override
  public String toString() {
    // Each list prints through its own toString, which calls every entry's multi-line toString;
    // toIndentedString then indents all the nested lines by four spaces.
    return "class BillingHistoryFinancials {\n" +
        "    beginningBalance: " + toIndentedString(beginningBalance) + "\n" +
        "    adjustments: " + toIndentedString(adjustments) + "\n" +
        "    charges: " + toIndentedString(charges) + "\n" +
        "    payments: " + toIndentedString(payments) + "\n" +
        "    totalAmountDue: " + toIndentedString(totalAmountDue) + "\n" +
        "    totalPaymentsAndAdjustments: " + toIndentedString(totalPaymentsAndAdjustments) + "\n" +
        "}";
  }

  public BillingHistoryFinancials totalAmountDue(Object totalAmountDue) {
    this.totalAmountDue = totalAmountDue;
    return this;
  }

  public BillingHistoryFinancials totalPaymentsAndAdjustments(Float totalPaymentsAndAdjustments) {
    this.totalPaymentsAndAdjustments = totalPaymentsAndAdjustments;
    return this;
  }
}
