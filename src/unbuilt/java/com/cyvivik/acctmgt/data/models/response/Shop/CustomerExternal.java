/*
 * Holds a customer's account details: account type and subtype, ban, billing zip code, customer
 * id, email, phone number, preferred language and the dummySecurityInfo flag. No field carries an
 * annotation, so any JSON mapping keys on the field names; CustomerGetResponse and OrderDetail
 * each hold one.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

public class CustomerExternal {

    public String accountType;
    public String acctSubType;
    public String ban;
    /**
     * Zip code and phone number are Strings, so leading zeros and formatting characters survive
     * exactly as sent.
     */
    public String billingZipCode;
    public String customerId;
    /**
     * Boxed Boolean with three states: true, false, or null when never supplied; test with
     * Boolean.TRUE.equals to avoid unboxing null.
     */
    public Boolean dummySecurityInfo;
    public String email;
    public String phoneNumber;
    public String preferredLanguage;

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
