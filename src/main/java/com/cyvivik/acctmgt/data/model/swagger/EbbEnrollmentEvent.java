/*
 * Holds one enrollment event as a Gson-mapped JSON object. It carries envelope strings such as
 * apiVersion, conversationId, eventId and the start and end dates, an env value limited to five
 * constants, and a nested EbbEnrollmentEventData payload under "data". Gson fills and writes the
 * fields directly by their @SerializedName keys. Callers use either the chained setters, which
 * return this, or the void setters; both write the same field. The env value goes through
 * EnvEnum.Adapter, and equals, hashCode and toString all cover the same ten fields, with toString
 * nesting the payload's own text.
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
 * EbbEnrollmentEvent
 */

public class EbbEnrollmentEvent {
  /**
   * Every field starts as null, so a key absent from the JSON stays null after Gson reads it.
   */
  @SerializedName("apiVersion")
  private String apiVersion = null;

  @SerializedName("conversationId")
  private String conversationId = null;

  /**
   * endDate and startDate are plain strings; nothing in this class parses or checks their format.
   */
  @SerializedName("endDate")
  private String endDate = null;

  /**
   * Gets or Sets env
   */
  @JsonAdapter(EnvEnum.Adapter.class)
  public enum EnvEnum {
    @SerializedName("DEV") DEV("DEV"),
    @SerializedName("TEST") TEST("TEST"),
    @SerializedName("HF") HF("HF"),
    @SerializedName("PERF") PERF("PERF"),
    @SerializedName("PROD") PROD("PROD");

    private String value;

    EnvEnum(String value) {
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
     * Linear scan that matches text exactly and case-sensitively against each value. "prod" or any
     * other unknown text returns null rather than throwing, and a null text also returns null
     * because equals is called on the constant's value.
     */
    public static EnvEnum fromValue(String text) {
      for (EnvEnum b : EnvEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<EnvEnum> {
      @Override
      public void write(JsonWriter jsonWriter, EnvEnum enumeration) throws IOException {
        // Writes the raw value, so PROD becomes the JSON string "PROD".
        jsonWriter.value(String.valueOf(enumeration.getValue()));
      }

      @Override
      public EnvEnum read(JsonReader jsonReader) throws IOException {
          // Reads the current token as a string and hands it to fromValue, so unknown text leaves
          // env null while parsing continues.
          String value = jsonReader.nextString();
          return EnvEnum.fromValue(value);
      }
    }
  }

  @SerializedName("env")
  private EnvEnum env = null;

  @SerializedName("eventId")
  private String eventId = null;

  @SerializedName("startDate")
  private String startDate = null;

  @SerializedName("serviceName")
  private String serviceName = null;

  @SerializedName("transactionId")
  private String transactionId = null;

  @SerializedName("urlPattern")
  private String urlPattern = null;

  /**
   * Nested payload; Gson reads and writes it through EbbEnrollmentEventData's own field mapping
   * and enum adapters.
   */
  @SerializedName("data")
  private EbbEnrollmentEventData data = null;

  /**
   * Get apiVersion
   * @return apiVersion
   *
   */
  public String getApiVersion() {
    return apiVersion;
  }

  /**
   * Get conversationId
   * @return conversationId
   *
   */
  public String getConversationId() {
    return conversationId;
  }

  /**
   * Get data
   * @return data
   *
   */
  public EbbEnrollmentEventData getData() {
    return data;
  }

  /**
   * Get endDate
   * @return endDate
   *
   */
  public String getEndDate() {
    return endDate;
  }

  /**
   * Get env
   * @return env
   *
   */
  public EnvEnum getEnv() {
    return env;
  }

  /**
   * Get eventId
   * @return eventId
   *
   */
  public String getEventId() {
    return eventId;
  }

  /**
   * Get serviceName
   * @return serviceName
   *
   */
  public String getServiceName() {
    return serviceName;
  }

  /**
   * Get startDate
   * @return startDate
   *
   */
  public String getStartDate() {
    return startDate;
  }

  /**
   * Get transactionId
   * @return transactionId
   *
   */
  public String getTransactionId() {
    return transactionId;
  }

  /**
   * Get urlPattern
   * @return urlPattern
   *
   */
  public String getUrlPattern() {
    return urlPattern;
  }

  /**
   * Chained setter that assigns like setApiVersion but returns this, so new
   * EbbEnrollmentEvent().apiVersion("v1").env(EnvEnum.DEV) builds an event in one expression.
   */
  public EbbEnrollmentEvent apiVersion(String apiVersion) {
    this.apiVersion = apiVersion;
    return this;
  }

  public EbbEnrollmentEvent conversationId(String conversationId) {
    this.conversationId = conversationId;
    return this;
  }

  public EbbEnrollmentEvent data(EbbEnrollmentEventData data) {
    this.data = data;
    return this;
  }

  public EbbEnrollmentEvent endDate(String endDate) {
    this.endDate = endDate;
    return this;
  }

  public EbbEnrollmentEvent env(EnvEnum env) {
    this.env = env;
    return this;
  }

  public EbbEnrollmentEvent eventId(String eventId) {
    this.eventId = eventId;
    return this;
  }

  public EbbEnrollmentEvent serviceName(String serviceName) {
    this.serviceName = serviceName;
    return this;
  }

  public EbbEnrollmentEvent startDate(String startDate) {
    this.startDate = startDate;
    return this;
  }

  public EbbEnrollmentEvent transactionId(String transactionId) {
    this.transactionId = transactionId;
    return this;
  }

  public EbbEnrollmentEvent urlPattern(String urlPattern) {
    this.urlPattern = urlPattern;
    return this;
  }


  /**
   * Set apiVersion
   * @param apiVersion
   */
  public void setApiVersion(String apiVersion) {
    this.apiVersion = apiVersion;
  }

  /**
   * Set conversationId
   * @param conversationId
   */
  public void setConversationId(String conversationId) {
    this.conversationId = conversationId;
  }

  /**
   * Set data
   * @param data
   */
  public void setData(EbbEnrollmentEventData data) {
    this.data = data;
  }

  /**
   * Set endDate
   * @param endDate
   */
  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  /**
   * Set env
   * @param env
   */
  public void setEnv(EnvEnum env) {
    this.env = env;
  }

  /**
   * Set eventId
   * @param eventId
   */
  public void setEventId(String eventId) {
    this.eventId = eventId;
  }

  /**
   * Set serviceName
   * @param serviceName
   */
  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  /**
   * Set startDate
   * @param startDate
   */
  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  /**
   * Set transactionId
   * @param transactionId
   */
  public void setTransactionId(String transactionId) {
    this.transactionId = transactionId;
  }

  /**
   * Set urlPattern
   * @param urlPattern
   */
  public void setUrlPattern(String urlPattern) {
    this.urlPattern = urlPattern;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals an
    // EbbEnrollmentEvent, even when the field values match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EbbEnrollmentEvent ebbEnrollmentEvent = (EbbEnrollmentEvent) o;
    // Objects.equals treats two nulls as equal, so two freshly built events compare equal; data is
    // compared through EbbEnrollmentEventData.equals.
    return Objects.equals(this.apiVersion, ebbEnrollmentEvent.apiVersion)
        && Objects.equals(this.conversationId, ebbEnrollmentEvent.conversationId)
        && Objects.equals(this.endDate, ebbEnrollmentEvent.endDate)
        && Objects.equals(this.env, ebbEnrollmentEvent.env)
        && Objects.equals(this.eventId, ebbEnrollmentEvent.eventId)
        && Objects.equals(this.startDate, ebbEnrollmentEvent.startDate)
        && Objects.equals(this.serviceName, ebbEnrollmentEvent.serviceName)
        && Objects.equals(this.transactionId, ebbEnrollmentEvent.transactionId)
        && Objects.equals(this.urlPattern, ebbEnrollmentEvent.urlPattern)
        && Objects.equals(this.data, ebbEnrollmentEvent.data);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, which keeps equal events at equal hash
    // codes. Changing a field after the event is put in a hash set or map changes its hash.
    return Objects.hash(apiVersion, conversationId, endDate, env, eventId, startDate, serviceName, transactionId, urlPattern, data);
  }

  /**
   * Returns "null" for null and otherwise adds four spaces after every newline, so a nested
   * object's multi-line text stays indented under its key.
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
    sb.append("class EbbEnrollmentEvent {\n");
    
    sb.append("    apiVersion: ").append(toIndentedString(apiVersion)).append("\n");
    sb.append("    conversationId: ").append(toIndentedString(conversationId)).append("\n");
    sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
    sb.append("    env: ").append(toIndentedString(env)).append("\n");
    sb.append("    eventId: ").append(toIndentedString(eventId)).append("\n");
    sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
    sb.append("    serviceName: ").append(toIndentedString(serviceName)).append("\n");
    sb.append("    transactionId: ").append(toIndentedString(transactionId)).append("\n");
    sb.append("    urlPattern: ").append(toIndentedString(urlPattern)).append("\n");
    // data's text spans several lines, and toIndentedString shifts its inner lines: "    ban: x"
    // becomes "        ban: x", and its closing brace lines up under "data:".
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
