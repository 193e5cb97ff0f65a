/*
 * Represents one dated money entry as a Float amount, a String dateTime and a String name, each
 * bound to a JSON key and nullable. Setters and chaining methods write the same fields, and
 * equals, hashCode and toString use all three.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * single charge, payment, adjustment, etc.
 */
public class BillingHistoryFinancialEntry {
  /**
   * Float is binary floating point, so 0.1f is not exactly one tenth; equals goes through
   * Float.equals, under which NaN matches NaN and 0.0f differs from -0.0f.
   */
  @SerializedName("amount")
  private Float amount = null;

  @SerializedName("dateTime")
  private String dateTime = null;

  @SerializedName("name")
  private String name = null;

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public BillingHistoryFinancialEntry amount(Float amount) {
    this.amount = amount;
    return this;
  }

  public BillingHistoryFinancialEntry dateTime(String dateTime) {
    this.dateTime = dateTime;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    BillingHistoryFinancialEntry billingHistoryFinancialEntry = (BillingHistoryFinancialEntry) o;
    // Entries with the same amount, dateTime and name are equal, so two identical charges at the
    // same dateTime collapse into one when stored in a Set.
    return !(!Objects.equals(this.amount, billingHistoryFinancialEntry.amount) ||
        !Objects.equals(this.dateTime, billingHistoryFinancialEntry.dateTime) ||
        !Objects.equals(this.name, billingHistoryFinancialEntry.name));
  }

  public Float getAmount() {
    return amount;
  }

  public String getDateTime() {
    return dateTime;
  }

  public String getName() {
    return name;
  }

  @Override
  public int hashCode() {
    return Objects.hash(amount, dateTime, name);
  }

  public BillingHistoryFinancialEntry name(String name) {
    this.name = name;
    return this;
  }

  public void setAmount(Float amount) {
    this.amount = amount;
  }

  public void setDateTime(String dateTime) {
    this.dateTime = dateTime;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return "class BillingHistoryFinancialEntry {\n" +
        "    amount: " + toIndentedString(amount) + "\n" +
        "    dateTime: " + toIndentedString(dateTime) + "\n" +
        "    name: " + toIndentedString(name) + "\n" +
        "}";
  }
}
