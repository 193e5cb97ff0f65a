/*
 * Promotion record mapped by Gson, where each @SerializedName names the JSON key read into and
 * written from its field, and here every key matches the field name. With no declared constructor,
 * the record is filled through the default constructor and the setters; keys absent from the JSON
 * leave a field null, or 0.0 for amount.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.google.gson.annotations.SerializedName;

public class ShopPromos {
  /**
   * The annotation values pin the JSON keys, so renaming a Java field does not change what Gson
   * reads or writes.
   */
  @SerializedName("amount")
  private float amount;
  @SerializedName("code")
  private String code;
  @SerializedName("description")
  private String description;
  @SerializedName("method")
  private String method;
  @SerializedName("name")
  private String name;
  @SerializedName("recurrence")
  private String recurrence;
  @SerializedName("source")
  private String source;
  /**
   * stackable is held as a String, so callers compare its text rather than test a flag.
   */
  @SerializedName("stackable")
    private String stackable;
  @SerializedName("subType")
  private String subType;

  public float getAmount() {
    return amount;
  }

  public String getCode() {
    return code;
  }

  public String getDescription() {
    return description;
  }

  public String getMethod() {
    return method;
  }

  public String getName() {
    return name;
  }

  public String getRecurrence() {
    return recurrence;
  }

  public String getSource() {
    return source;
  }

  public String getStackable() {
    return stackable;
  }

  public String getSubType() {
    return subType;
  }

  public void setAmount(float amount) {
    this.amount = amount;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setMethod(String method) {
    this.method = method;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setRecurrence(String recurrence) {
    this.recurrence = recurrence;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public void setStackable(String stackable) {
    this.stackable = stackable;
  }

  public void setSubType(String subType) {
    this.subType = subType;
  }
}
