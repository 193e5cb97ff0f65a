/*
 * Carries the payload of an enrollment event as a Gson-mapped JSON object. It holds identifiers
 * such as ban, companyId, locationId and userId, the enrolled ctn and its timestamp, and how a
 * web-form link and token were delivered. Two fields, applicationId and
 * ebbWebFormLinkDeliveryMethod, are limited to enum constants, each with its own nested
 * TypeAdapter that maps wire text through fromValue. Values come either from Gson, which sets
 * fields directly by their @SerializedName keys, or from chained setters returning this, or from
 * void setters that write the same fields. equals, hashCode and toString cover all ten fields, and
 * the parent event nests this object's toString output.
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
 * EbbEnrollmentEventData
 */

public class EbbEnrollmentEventData {
  /**
   * Gets or Sets applicationId
   */
  @JsonAdapter(ApplicationIdEnum.Adapter.class)
  public enum ApplicationIdEnum {
    @SerializedName("CWPOS") CWPOS("CWPOS"),
    @SerializedName("CWOL") CWOL("CWOL");

    private String value;

    ApplicationIdEnum(String value) {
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
     * Exact, case-sensitive match over values(). "cwpos" or any unrecognized text returns null
     * instead of an exception, so callers must allow for a null applicationId after reading.
     */
    public static ApplicationIdEnum fromValue(String text) {
      for (ApplicationIdEnum b : ApplicationIdEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ApplicationIdEnum> {
      @Override
      public void write(JsonWriter jsonWriter, ApplicationIdEnum enumeration) throws IOException {
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public ApplicationIdEnum read(JsonReader jsonReader) throws IOException {
          // Reads the token as a string and resolves it with fromValue; an unknown code leaves the
          // field null while parsing continues.
          String value = jsonReader.nextString();
          return ApplicationIdEnum.fromValue(value);
      }
    }
  }

  /**
   * Starts null like every field here, so a key missing from the JSON leaves it null.
   */
  @SerializedName("applicationId")
  private ApplicationIdEnum applicationId = null;

  @SerializedName("ban")
  private String ban = null;

  @SerializedName("companyId")
  private String companyId = null;

  @SerializedName("locationId")
  private String locationId = null;

  @SerializedName("ebbEnrolledCtn")
  private String ebbEnrolledCtn = null;

  /**
   * Kept as raw text; nothing in this class parses or validates the timestamp.
   */
  @SerializedName("ebbEnrollmentTimestamp")
  private String ebbEnrollmentTimestamp = null;

  /**
   * Gets or Sets ebbWebFormLinkDeliveryMethod
   */
  @JsonAdapter(EbbWebFormLinkDeliveryMethodEnum.Adapter.class)
  public enum EbbWebFormLinkDeliveryMethodEnum {
    /**
     * Has the same three constants as the enum in EbbEnrollmentRecord but is a separate type.
     * Moving a value between the two classes goes through the shared text, e.g.
     * fromValue(other.getValue()).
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
     * Same lookup as ApplicationIdEnum.fromValue: "QR_CODE" maps to QR_CODE, while "qr_code"
     * returns null.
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
        // Writes getValue(), so EMAIL is written as the JSON string "EMAIL".
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public EbbWebFormLinkDeliveryMethodEnum read(JsonReader jsonReader) throws IOException {
          // An unknown delivery method becomes null through fromValue instead of failing the read.
          String value = jsonReader.nextString();
          return EbbWebFormLinkDeliveryMethodEnum.fromValue(value);
      }
    }
  }

  @SerializedName("ebbWebFormLinkDeliveryMethod")
  private EbbWebFormLinkDeliveryMethodEnum ebbWebFormLinkDeliveryMethod = null;

  /**
   * Plain string; nothing here ties its content to ebbWebFormLinkDeliveryMethod.
   */
  @SerializedName("ebbWebFormLinkDeliveredTo")
  private String ebbWebFormLinkDeliveredTo = null;

  @SerializedName("ebbWebFormToken")
  private String ebbWebFormToken = null;

  @SerializedName("userId")
  private String userId = null;

  /**
   * Get applicationId
   * @return applicationId
   *
   */
  public ApplicationIdEnum getApplicationId() {
    return applicationId;
  }

  /**
   * Get ban
   * @return ban
   *
   */
  public String getBan() {
    return ban;
  }

  /**
   * Get companyId
   * @return companyId
   *
   */
  public String getCompanyId() {
    return companyId;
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
   * Get ebbEnrollmentTimestamp
   * @return ebbEnrollmentTimestamp
   *
   */
  public String getEbbEnrollmentTimestamp() {
    return ebbEnrollmentTimestamp;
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
   * Get ebbWebFormLinkDeliveryMethod
   * @return ebbWebFormLinkDeliveryMethod
   *
   */
  public EbbWebFormLinkDeliveryMethodEnum getEbbWebFormLinkDeliveryMethod() {
    return ebbWebFormLinkDeliveryMethod;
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
   * Get locationId
   * @return locationId
   *
   */
  public String getLocationId() {
    return locationId;
  }

  /**
   * Get userId
   * @return userId
   *
   */
  public String getUserId() {
    return userId;
  }

  /**
   * Chained setter for building a payload in one expression, e.g. new
   * EbbEnrollmentEventData().applicationId(ApplicationIdEnum.CWPOS).ban("123"). It assigns the
   * same field as setApplicationId.
   */
  public EbbEnrollmentEventData applicationId(ApplicationIdEnum applicationId) {
    this.applicationId = applicationId;
    return this;
  }

  public EbbEnrollmentEventData ban(String ban) {
    this.ban = ban;
    return this;
  }

  public EbbEnrollmentEventData companyId(String companyId) {
    this.companyId = companyId;
    return this;
  }

  public EbbEnrollmentEventData ebbEnrolledCtn(String ebbEnrolledCtn) {
    this.ebbEnrolledCtn = ebbEnrolledCtn;
    return this;
  }

  public EbbEnrollmentEventData ebbEnrollmentTimestamp(String ebbEnrollmentTimestamp) {
    this.ebbEnrollmentTimestamp = ebbEnrollmentTimestamp;
    return this;
  }

  public EbbEnrollmentEventData ebbWebFormLinkDeliveredTo(String ebbWebFormLinkDeliveredTo) {
    this.ebbWebFormLinkDeliveredTo = ebbWebFormLinkDeliveredTo;
    return this;
  }

  public EbbEnrollmentEventData ebbWebFormLinkDeliveryMethod(EbbWebFormLinkDeliveryMethodEnum ebbWebFormLinkDeliveryMethod) {
    this.ebbWebFormLinkDeliveryMethod = ebbWebFormLinkDeliveryMethod;
    return this;
  }

  public EbbEnrollmentEventData ebbWebFormToken(String ebbWebFormToken) {
    this.ebbWebFormToken = ebbWebFormToken;
    return this;
  }

  public EbbEnrollmentEventData locationId(String locationId) {
    this.locationId = locationId;
    return this;
  }

  public EbbEnrollmentEventData userId(String userId) {
    this.userId = userId;
    return this;
  }


  /**
   * Set applicationId
   * @param applicationId
   */
  public void setApplicationId(ApplicationIdEnum applicationId) {
    this.applicationId = applicationId;
  }

  /**
   * Set ban
   * @param ban
   */
  public void setBan(String ban) {
    this.ban = ban;
  }

  /**
   * Set companyId
   * @param companyId
   */
  public void setCompanyId(String companyId) {
    this.companyId = companyId;
  }

  /**
   * Set ebbEnrolledCtn
   * @param ebbEnrolledCtn
   */
  public void setEbbEnrolledCtn(String ebbEnrolledCtn) {
    this.ebbEnrolledCtn = ebbEnrolledCtn;
  }

  /**
   * Set ebbEnrollmentTimestamp
   * @param ebbEnrollmentTimestamp
   */
  public void setEbbEnrollmentTimestamp(String ebbEnrollmentTimestamp) {
    this.ebbEnrollmentTimestamp = ebbEnrollmentTimestamp;
  }

  /**
   * Set ebbWebFormLinkDeliveredTo
   * @param ebbWebFormLinkDeliveredTo
   */
  public void setEbbWebFormLinkDeliveredTo(String ebbWebFormLinkDeliveredTo) {
    this.ebbWebFormLinkDeliveredTo = ebbWebFormLinkDeliveredTo;
  }

  /**
   * Set ebbWebFormLinkDeliveryMethod
   * @param ebbWebFormLinkDeliveryMethod
   */
  public void setEbbWebFormLinkDeliveryMethod(EbbWebFormLinkDeliveryMethodEnum ebbWebFormLinkDeliveryMethod) {
    this.ebbWebFormLinkDeliveryMethod = ebbWebFormLinkDeliveryMethod;
  }

  /**
   * Set ebbWebFormToken
   * @param ebbWebFormToken
   */
  public void setEbbWebFormToken(String ebbWebFormToken) {
    this.ebbWebFormToken = ebbWebFormToken;
  }

  /**
   * Set locationId
   * @param locationId
   */
  public void setLocationId(String locationId) {
    this.locationId = locationId;
  }

  /**
   * Set userId
   * @param userId
   */
  public void setUserId(String userId) {
    this.userId = userId;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means only exact EbbEnrollmentEventData instances can be equal,
    // never subclasses.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EbbEnrollmentEventData ebbEnrollmentEventData = (EbbEnrollmentEventData) o;
    // Compares all ten fields and tolerates nulls; the enum fields compare by identity because
    // each constant is a single instance.
    return Objects.equals(this.applicationId, ebbEnrollmentEventData.applicationId)
        && Objects.equals(this.ban, ebbEnrollmentEventData.ban)
        && Objects.equals(this.companyId, ebbEnrollmentEventData.companyId)
        && Objects.equals(this.locationId, ebbEnrollmentEventData.locationId)
        && Objects.equals(this.ebbEnrolledCtn, ebbEnrollmentEventData.ebbEnrolledCtn)
        && Objects.equals(this.ebbEnrollmentTimestamp, ebbEnrollmentEventData.ebbEnrollmentTimestamp)
        && Objects.equals(this.ebbWebFormLinkDeliveryMethod, ebbEnrollmentEventData.ebbWebFormLinkDeliveryMethod)
        && Objects.equals(this.ebbWebFormLinkDeliveredTo, ebbEnrollmentEventData.ebbWebFormLinkDeliveredTo)
        && Objects.equals(this.ebbWebFormToken, ebbEnrollmentEventData.ebbWebFormToken)
        && Objects.equals(this.userId, ebbEnrollmentEventData.userId);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields that equals checks, so equal payloads hash alike and the parent
    // event's hashCode stays consistent with its equals.
    return Objects.hash(applicationId, ban, companyId, locationId, ebbEnrolledCtn, ebbEnrollmentTimestamp, ebbWebFormLinkDeliveryMethod, ebbWebFormLinkDeliveredTo, ebbWebFormToken, userId);
  }

  /**
   * Turns null into the text "null" and indents continuation lines by four spaces; single-line
   * values such as strings pass through unchanged.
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
    // The header line and closing brace frame the fields. When this text is nested in the event,
    // the event's toIndentedString indents every line after the first.
    sb.append("class EbbEnrollmentEventData {\n");
    
    sb.append("    applicationId: ").append(toIndentedString(applicationId)).append("\n");
    sb.append("    ban: ").append(toIndentedString(ban)).append("\n");
    sb.append("    companyId: ").append(toIndentedString(companyId)).append("\n");
    sb.append("    locationId: ").append(toIndentedString(locationId)).append("\n");
    sb.append("    ebbEnrolledCtn: ").append(toIndentedString(ebbEnrolledCtn)).append("\n");
    sb.append("    ebbEnrollmentTimestamp: ").append(toIndentedString(ebbEnrollmentTimestamp)).append("\n");
    // Enums print through their toString, which returns the wire value, e.g. "SMS".
    sb.append("    ebbWebFormLinkDeliveryMethod: ").append(toIndentedString(ebbWebFormLinkDeliveryMethod)).append("\n");
    sb.append("    ebbWebFormLinkDeliveredTo: ").append(toIndentedString(ebbWebFormLinkDeliveredTo)).append("\n");
    sb.append("    ebbWebFormToken: ").append(toIndentedString(ebbWebFormToken)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
