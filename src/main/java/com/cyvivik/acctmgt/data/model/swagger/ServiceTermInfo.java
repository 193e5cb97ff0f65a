/*
 * Holds the term and billing figures of a service as a Gson-mapped bean. Each private field is
 * bound to a JSON key by @SerializedName and starts null, so a key missing from the JSON leaves
 * its field null. Each field can be set through a fluent method that returns this for chaining, or
 * through a plain setter, and read through a getter; none of them validates or converts the value.
 * equals, hashCode and toString all cover the same eleven fields. The nested TermFrequencyEnum
 * carries its own Gson adapter, which maps the frequency between its JSON string and a constant.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.util.Objects;

public class ServiceTermInfo {
  /**
   * Money amounts are boxed Double, so null means "not supplied" and is distinct from 0.0 in
   * equals and toString.
   */
  @SerializedName("advanceDeposit")
  private Double advanceDeposit = null;

  @SerializedName("dueAmount")
  private Double dueAmount = null;

  /**
   * Dates are kept as the raw strings received, with no parsing or format check, so equals
   * compares them as text: "2024-01-05" and "2024-1-5" count as different.
   */
  @SerializedName("dueDate")
  private String dueDate = null;

  /**
   * remainingDuration and durationUnit are plain Integers that this class stores and compares as
   * given, without interpreting them.
   */
  @SerializedName("remainingDuration")
  private Integer remainingDuration = null;

  @SerializedName("durationUnit")
  private Integer durationUnit = null;

  @SerializedName("termFrequency")
  private TermFrequencyEnum termFrequency = null;

  @SerializedName("serviceTerminationFee")
  private Double serviceTerminationFee = null;

  @SerializedName("brePeriodEndDate")
  private String brePeriodEndDate = null;

  @SerializedName("billingAdjustmentAmount")
  private Double billingAdjustmentAmount = null;

  @SerializedName("billingAdjustmentStartDate")
  private String billingAdjustmentStartDate = null;

  @SerializedName("billingAdjustmentEndDate")
  private String billingAdjustmentEndDate = null;

  /**
   * Indents every line after the first of a nested value's toString by four spaces so it sits
   * under its field label; for example, "a", newline, "b" becomes "a", newline, four spaces, "b".
   * A null value prints as the text null instead of throwing.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Fluent setter that assigns the field and returns this, so calls chain, as in new
   * ServiceTermInfo().dueAmount(12.5).dueDate(d); every method named after a field follows this
   * pattern.
   */
  public ServiceTermInfo advanceDeposit(Double advanceDeposit) {
    this.advanceDeposit = advanceDeposit;
    return this;
  }

  public ServiceTermInfo billingAdjustmentAmount(Double billingAdjustmentAmount) {
    this.billingAdjustmentAmount = billingAdjustmentAmount;
    return this;
  }

  public ServiceTermInfo billingAdjustmentEndDate(String billingAdjustmentEndDate) {
    this.billingAdjustmentEndDate = billingAdjustmentEndDate;
    return this;
  }

  public ServiceTermInfo billingAdjustmentStartDate(String billingAdjustmentStartDate) {
    this.billingAdjustmentStartDate = billingAdjustmentStartDate;
    return this;
  }

  public ServiceTermInfo brePeriodEndDate(String brePeriodEndDate) {
    this.brePeriodEndDate = brePeriodEndDate;
    return this;
  }

  public ServiceTermInfo dueAmount(Double dueAmount) {
    this.dueAmount = dueAmount;
    return this;
  }

  /**
   * Date when the due amount is due
   *
   * @param dueDate dueDate
   * @return ServiceTermInfo
   */
  public ServiceTermInfo dueDate(String dueDate) {
    this.dueDate = dueDate;
    return this;
  }

  public ServiceTermInfo durationUnit(Integer durationUnit) {
    this.durationUnit = durationUnit;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass() instead of instanceof means a subclass instance is never equal to a
    // ServiceTermInfo, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServiceTermInfo serviceTermInfo = (ServiceTermInfo) o;
    // Objects.equals treats two nulls as equal and uses Double.equals for the amounts, so 0.0 and
    // -0.0 count as different while two NaN values count as equal.
    return Objects.equals(this.advanceDeposit, serviceTermInfo.advanceDeposit) &&
        Objects.equals(this.dueAmount, serviceTermInfo.dueAmount) &&
        Objects.equals(this.dueDate, serviceTermInfo.dueDate) &&
        Objects.equals(this.remainingDuration, serviceTermInfo.remainingDuration) &&
        Objects.equals(this.durationUnit, serviceTermInfo.durationUnit) &&
        Objects.equals(this.termFrequency, serviceTermInfo.termFrequency) &&
        Objects.equals(this.serviceTerminationFee, serviceTermInfo.serviceTerminationFee) &&
        Objects.equals(this.brePeriodEndDate, serviceTermInfo.brePeriodEndDate) &&
        Objects.equals(this.billingAdjustmentAmount, serviceTermInfo.billingAdjustmentAmount) &&
        Objects.equals(this.billingAdjustmentStartDate, serviceTermInfo.billingAdjustmentStartDate) &&
        Objects.equals(this.billingAdjustmentEndDate, serviceTermInfo.billingAdjustmentEndDate);
  }

  public Double getAdvanceDeposit() {
    return advanceDeposit;
  }

  public Double getBillingAdjustmentAmount() {
    return billingAdjustmentAmount;
  }

  public String getBillingAdjustmentEndDate() {
    return billingAdjustmentEndDate;
  }

  public String getBillingAdjustmentStartDate() {
    return billingAdjustmentStartDate;
  }

  public String getBrePeriodEndDate() {
    return brePeriodEndDate;
  }

  public Double getDueAmount() {
    return dueAmount;
  }

  /**
   * Date when the due amount is due
   *
   * @return dueDate
   **/
  public String getDueDate() {
    return dueDate;
  }

  public Integer getDurationUnit() {
    return durationUnit;
  }

  public Integer getRemainingDuration() {
    return remainingDuration;
  }

  public Double getServiceTerminationFee() {
    return serviceTerminationFee;
  }

  public TermFrequencyEnum getTermFrequency() {
    return termFrequency;
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields that equals compares, so equal objects get equal hashes; a
    // null field adds 0 through Objects.hash.
    return Objects.hash(advanceDeposit,
        dueAmount,
        dueDate,
        remainingDuration,
        durationUnit,
        termFrequency,
        serviceTerminationFee,
        brePeriodEndDate,
        billingAdjustmentAmount,
        billingAdjustmentStartDate,
        billingAdjustmentEndDate);
  }

  public ServiceTermInfo remainingDuration(Integer remainingDuration) {
    this.remainingDuration = remainingDuration;
    return this;
  }

  public ServiceTermInfo serviceTerminationFee(Double serviceTerminationFee) {
    this.serviceTerminationFee = serviceTerminationFee;
    return this;
  }

  /**
   * Bean-style setters repeat the fluent methods without returning this, for code that expects
   * setX accessors.
   */
  public void setAdvanceDeposit(Double advanceDeposit) {
    this.advanceDeposit = advanceDeposit;
  }

  public void setBillingAdjustmentAmount(Double billingAdjustmentAmount) {
    this.billingAdjustmentAmount = billingAdjustmentAmount;
  }

  public void setBillingAdjustmentEndDate(String billingAdjustmentEndDate) {
    this.billingAdjustmentEndDate = billingAdjustmentEndDate;
  }

  public void setBillingAdjustmentStartDate(String billingAdjustmentStartDate) {
    this.billingAdjustmentStartDate = billingAdjustmentStartDate;
  }

  public void setBrePeriodEndDate(String brePeriodEndDate) {
    this.brePeriodEndDate = brePeriodEndDate;
  }

  public void setDueAmount(Double dueAmount) {
    this.dueAmount = dueAmount;
  }

  public void setDueDate(String dueDate) {
    this.dueDate = dueDate;
  }

  public void setDurationUnit(Integer durationUnit) {
    this.durationUnit = durationUnit;
  }

  public void setRemainingDuration(Integer remainingDuration) {
    this.remainingDuration = remainingDuration;
  }

  public void setServiceTerminationFee(Double serviceTerminationFee) {
    this.serviceTerminationFee = serviceTerminationFee;
  }

  public void setTermFrequency(TermFrequencyEnum termFrequency) {
    this.termFrequency = termFrequency;
  }

  public ServiceTermInfo termFrequency(TermFrequencyEnum termFrequency) {
    this.termFrequency = termFrequency;
    return this;
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one labelled line per field, in declaration order; each value
    // passes through toIndentedString so nested output stays aligned.
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceTermInfo {\n");

    sb.append("    advanceDeposit: ").append(toIndentedString(advanceDeposit)).append("\n");
    sb.append("    dueAmount: ").append(toIndentedString(dueAmount)).append("\n");
    sb.append("    dueDate: ").append(toIndentedString(dueDate)).append("\n");
    sb.append("    remainingDuration: ").append(toIndentedString(remainingDuration)).append("\n");
    sb.append("    durationUnit: ").append(toIndentedString(durationUnit)).append("\n");
    // Prints the wire string, for example MONTH, because TermFrequencyEnum.toString returns value
    // and not the constant name.
    sb.append("    termFrequency: ").append(toIndentedString(termFrequency)).append("\n");
    sb.append("    serviceTerminationFee: ").append(toIndentedString(serviceTerminationFee)).append("\n");
    sb.append("    brePeriodEndDate: ").append(toIndentedString(brePeriodEndDate)).append("\n");
    sb.append("    billingAdjustmentAmount: ").append(toIndentedString(billingAdjustmentAmount)).append("\n");
    sb.append("    billingAdjustmentStartDate: ").append(toIndentedString(billingAdjustmentStartDate)).append("\n");
    sb.append("    billingAdjustmentEndDate: ").append(toIndentedString(billingAdjustmentEndDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Limits the term frequency to three constants; each one holds the exact string used in JSON.
   */
  @JsonAdapter(TermFrequencyEnum.Adapter.class)
  public enum TermFrequencyEnum {
    @SerializedName("DAY")DAY("DAY"),
    @SerializedName("WEEK")WEEK("WEEK"),
    @SerializedName("MONTH")MONTH("MONTH");

    private String value;

    TermFrequencyEnum(String value) {
      this.value = value;
    }

    /**
     * Scans the constants in declaration order and returns the first whose value equals text
     * exactly. The match is case-sensitive: "MONTH" gives MONTH, but "month" or a null text gives
     * null rather than an exception.
     */
    public static TermFrequencyEnum fromValue(String text) {
      for (TermFrequencyEnum b : TermFrequencyEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      return null;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Gson adapter that writes a constant as its value string and reads one back through
     * fromValue, so an unrecognised string in the JSON becomes a null field rather than a parse
     * error.
     */
    public static class Adapter extends TypeAdapter<TermFrequencyEnum> {
      @Override
      public void write(JsonWriter jsonWriter, TermFrequencyEnum enumeration) throws IOException {
        // Writes getValue() and not name(); here the two are identical, and the JSON form follows
        // value.
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public TermFrequencyEnum read(JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return TermFrequencyEnum.fromValue(value);
      }
    }
  }
}
