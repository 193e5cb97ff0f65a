/*
 * Holds an enrollment record as a Gson-mapped JSON object with five fields: ban, the enrolled ctn,
 * and the web-form link delivery method, its delivered-to string and the token. The delivery
 * method is limited to three constants and goes through a nested TypeAdapter that writes each
 * constant's value and reads text back through fromValue. Fields are set by Gson directly, by
 * chained setters that return this, or by void setters that write the same field. equals, hashCode
 * and toString all use the same five fields.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.TypeAdapter;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.util.Objects;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * EbbEnrollmentRecord
 */

public class EbbEnrollmentRecord {
  /**
   * Starts null, so a key absent from the JSON stays null after reading.
   */
  @SerializedName("ban")
  private String ban = null;

  @SerializedName("ebbEnrolledCtn")
  private String ebbEnrolledCtn = null;

  /**
   * Gets or Sets ebbWebFormLinkDeliveryMethod
   */
  @JsonAdapter(EbbWebFormLinkDeliveryMethodEnum.Adapter.class)
  public enum EbbWebFormLinkDeliveryMethodEnum {
    /**
     * Declared separately from the enum of the same name in EbbEnrollmentEventData. The constant
     * sets and wire strings match, but the two types differ.
     */
    @SerializedName("SMS") SMS("SMS"),
    @SerializedName("EMAIL") EMAIL("EMAIL"),
    @SerializedName("QR_CODE") QR_CODE("QR_CODE");

    private String value;

    EbbWebFormLinkDeliveryMethodEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Exact, case-sensitive search: "SMS" gives SMS, while "sms" or null gives null.
     */
    public static EbbWebFormLinkDeliveryMethodEnum fromValue(String text) {
      for (EbbWebFormLinkDeliveryMethodEnum b : EbbWebFormLinkDeliveryMethodEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<EbbWebFormLinkDeliveryMethodEnum> {
      @Override
      public void write(JsonWriter jsonWriter, EbbWebFormLinkDeliveryMethodEnum enumeration) throws IOException {
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public EbbWebFormLinkDeliveryMethodEnum read(JsonReader jsonReader) throws IOException {
          // Reads a string token and maps it with fromValue, so unrecognized text yields a null
          // field instead of an error.
          String value = jsonReader.nextString();
          return EbbWebFormLinkDeliveryMethodEnum.fromValue(value);
      }
    }
  }

  @SerializedName("ebbWebFormLinkDeliveryMethod")
  private EbbWebFormLinkDeliveryMethodEnum ebbWebFormLinkDeliveryMethod = null;

  @SerializedName("ebbWebFormLinkDeliveredTo")
  private String ebbWebFormLinkDeliveredTo = null;

  @SerializedName("ebbWebFormToken")
  private String ebbWebFormToken = null;

  /**
   * Get ban
   * @return ban
   *
   */
  public String getBan() {
    return ban;
  }

  /**
   * Get ebbEnrolledCtn
   * @return ebbEnrolledCtn
   *
   */
  public String getEbbEnrolledCtn() {
    return ebbEnrolledCtn;
  }

  /**
   * Get ebbWebFormLinkDeliveryMethod
   * @return ebbWebFormLinkDeliveryMethod
   *
   */
  public EbbWebFormLinkDeliveryMethodEnum getEbbWebFormLinkDeliveryMethod() {
    return ebbWebFormLinkDeliveryMethod;
  }

  /**
   * Get ebbWebFormLinkDeliveredTo
   * @return ebbWebFormLinkDeliveredTo
   *
   */
  public String getEbbWebFormLinkDeliveredTo() {
    return ebbWebFormLinkDeliveredTo;
  }

  /**
   * Get ebbWebFormToken
   * @return ebbWebFormToken
   *
   */
  public String getEbbWebFormToken() {
    return ebbWebFormToken;
  }

  /**
   * Chained setter that mirrors setBan and returns this, so a record can be built in one
   * expression, e.g. new EbbEnrollmentRecord().ban("1").ebbWebFormToken("t").
   */
  public EbbEnrollmentRecord ban(String ban) {
    this.ban = ban;
    return this;
  }

  public EbbEnrollmentRecord ebbEnrolledCtn(String ebbEnrolledCtn) {
    this.ebbEnrolledCtn = ebbEnrolledCtn;
    return this;
  }

  public EbbEnrollmentRecord ebbWebFormLinkDeliveryMethod(EbbWebFormLinkDeliveryMethodEnum ebbWebFormLinkDeliveryMethod) {
    this.ebbWebFormLinkDeliveryMethod = ebbWebFormLinkDeliveryMethod;
    return this;
  }

  public EbbEnrollmentRecord ebbWebFormLinkDeliveredTo(String ebbWebFormLinkDeliveredTo) {
    this.ebbWebFormLinkDeliveredTo = ebbWebFormLinkDeliveredTo;
    return this;
  }

  public EbbEnrollmentRecord ebbWebFormToken(String ebbWebFormToken) {
    this.ebbWebFormToken = ebbWebFormToken;
    return this;
  }


  /**
   * Set ban
   * @param ban
   */
  public void setBan(String ban) {
    this.ban = ban;
  }

  /**
   * Set ebbEnrolledCtn
   * @param ebbEnrolledCtn
   */
  public void setEbbEnrolledCtn(String ebbEnrolledCtn) {
    this.ebbEnrolledCtn = ebbEnrolledCtn;
  }

  /**
   * Set ebbWebFormLinkDeliveryMethod
   * @param ebbWebFormLinkDeliveryMethod
   */
  public void setEbbWebFormLinkDeliveryMethod(EbbWebFormLinkDeliveryMethodEnum ebbWebFormLinkDeliveryMethod) {
    this.ebbWebFormLinkDeliveryMethod = ebbWebFormLinkDeliveryMethod;
  }

  /**
   * Set ebbWebFormLinkDeliveredTo
   * @param ebbWebFormLinkDeliveredTo
   */
  public void setEbbWebFormLinkDeliveredTo(String ebbWebFormLinkDeliveredTo) {
    this.ebbWebFormLinkDeliveredTo = ebbWebFormLinkDeliveredTo;
  }

  /**
   * Set ebbWebFormToken
   * @param ebbWebFormToken
   */
  public void setEbbWebFormToken(String ebbWebFormToken) {
    this.ebbWebFormToken = ebbWebFormToken;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so a subclass instance is never equal to an
    // EbbEnrollmentRecord.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EbbEnrollmentRecord ebbEnrollmentRecord = (EbbEnrollmentRecord) o;
    // Two records are equal when all five fields match, with null matching null.
    return Objects.equals(this.ban, ebbEnrollmentRecord.ban)
        && Objects.equals(this.ebbEnrolledCtn, ebbEnrollmentRecord.ebbEnrolledCtn)
        && Objects.equals(this.ebbWebFormLinkDeliveryMethod, ebbEnrollmentRecord.ebbWebFormLinkDeliveryMethod)
        && Objects.equals(this.ebbWebFormLinkDeliveredTo, ebbEnrollmentRecord.ebbWebFormLinkDeliveredTo)
        && Objects.equals(this.ebbWebFormToken, ebbEnrollmentRecord.ebbWebFormToken);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal records share a hash code.
    return Objects.hash(ban, ebbEnrolledCtn, ebbWebFormLinkDeliveryMethod, ebbWebFormLinkDeliveredTo, ebbWebFormToken);
  }

  /**
   * Null becomes "null", and other values get four spaces after each newline, although every field
   * here prints on one line.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EbbEnrollmentRecord {\n");
    
    sb.append("    ban: ").append(toIndentedString(ban)).append("\n");
    sb.append("    ebbEnrolledCtn: ").append(toIndentedString(ebbEnrolledCtn)).append("\n");
    // Prints the enum through its toString, which returns the value, e.g. QR_CODE prints as
    // QR_CODE.
    sb.append("    ebbWebFormLinkDeliveryMethod: ").append(toIndentedString(ebbWebFormLinkDeliveryMethod)).append("\n");
    sb.append("    ebbWebFormLinkDeliveredTo: ").append(toIndentedString(ebbWebFormLinkDeliveredTo)).append("\n");
    sb.append("    ebbWebFormToken: ").append(toIndentedString(ebbWebFormToken)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
