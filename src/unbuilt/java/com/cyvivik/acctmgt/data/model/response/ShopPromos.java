package com.cyvivik.acctmgt.data.model.response;

import e4.b_2;

/**
 * Mutable bean with a setter for every field and no constructor. An unset amount reads 0.0f and
 * unset strings read null. stackable is kept as a string, so callers interpret it themselves.
 */
public class ShopPromos {
  @b_2("amount")
  private float amount;
  @b_2("code")
  private String code;
  @b_2("description")
  private String description;
  @b_2("method")
  private String method;
  @b_2("name")
  private String name;
  @b_2("recurrence")
  private String recurrence;
  @b_2("source")
  private String source;
  @b_2("stackable")
    private String stackable;
  @b_2("subType")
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
