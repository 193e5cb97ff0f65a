/*
 * A customer account record with no Gson annotations, so each JSON key must equal a field name
 * exactly, such as "acctSubType" or "ban". CustomerGetResponse carries it as accountDetails and
 * OrderDetail carries it as customer; every field is a reference type, so anything the reply omits
 * stays null.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

/**
 * Customer
 */

public class CustomerExternal {
  private String accountType;
  private String acctSubType;
  private String ban;
  /**
   * Stored as a String, so any leading zeros in the zip code are kept.
   */
  private String billingZipCode;
  private String customerId;
  /**
   * A boxed Boolean with three states: true, false, or null when the key is absent, so unboxing it
   * directly can throw NullPointerException.
   */
  private Boolean dummySecurityInfo;
  private String email;
  private String phoneNumber;
  private String preferredLanguage;

  public String getAccountType() {
    return accountType;
  }

  public String getAcctSubType() {
    return acctSubType;
  }

  public String getBan() {
    return ban;
  }

  public String getBillingZipCode() {
    return billingZipCode;
  }

  public String getCustomerId() {
    return customerId;
  }

  public Boolean getDummySecurityInfo() {
    return dummySecurityInfo;
  }

  public String getEmail() {
    return email;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public String getPreferredLanguage() {
    return preferredLanguage;
  }

  public void setAccountType(String accountType) {
    this.accountType = accountType;
  }

  public void setAcctSubType(String acctSubType) {
    this.acctSubType = acctSubType;
  }

  public void setBan(String ban) {
    this.ban = ban;
  }

  public void setBillingZipCode(String billingZipCode) {
    this.billingZipCode = billingZipCode;
  }

  public void setCustomerId(String customerId) {
    this.customerId = customerId;
  }

  public void setDummySecurityInfo(Boolean dummySecurityInfo) {
    this.dummySecurityInfo = dummySecurityInfo;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void setPreferredLanguage(String preferredLanguage) {
    this.preferredLanguage = preferredLanguage;
  }
}
