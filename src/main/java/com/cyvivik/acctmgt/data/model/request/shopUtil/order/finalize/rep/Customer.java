/*
 * Carries the customer block of an order response: account type and subtype, the ban string,
 * billing zip, customer id, email, phone, preferred language and a dummySecurityInfo flag. Every
 * value is passed through as Gson reads it, with no parsing or validation. A phone number or zip
 * code therefore keeps whatever format the JSON used.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

public class Customer {
    @SerializedName("accountType")
    private String  mAccountType;

    /**
     * The JSON key is acctSubType, not an accountType-style spelling. The annotation string must
     * match the sender exactly, so renaming the key breaks the mapping.
     */
    @SerializedName("acctSubType")
    private String  mAcctSubType;

    @SerializedName("ban")
    private String  mBan;

    @SerializedName("billingZipCode")
    private String  mBillingZipCode;

    @SerializedName("customerId")
    private String  mCustomerId;

    /**
     * Boxed Boolean, so an absent key leaves null rather than false; Data reaches this object
     * through its customer field.
     */
    @SerializedName("dummySecurityInfo")
    private Boolean mDummySecurityInfo;

    @SerializedName("email")
    private String  mEmail;

    @SerializedName("phoneNumber")
    private String  mPhoneNumber;

    @SerializedName("preferredLanguage")
    private String  mPreferredLanguage;

    public String getAccountType() {
        return mAccountType;
    }

    public String getAcctSubType() {
        return mAcctSubType;
    }

    public String getBan() {
        return mBan;
    }

    public String getBillingZipCode() {
        return mBillingZipCode;
    }

    public String getCustomerId() {
        return mCustomerId;
    }

    public Boolean getDummySecurityInfo() {
        return mDummySecurityInfo;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getPreferredLanguage() {
        return mPreferredLanguage;
    }

    public void setAccountType(String accountType) {
        mAccountType = accountType;
    }

    public void setAcctSubType(String acctSubType) {
        mAcctSubType = acctSubType;
    }

    public void setBan(String ban) {
        mBan = ban;
    }

    public void setBillingZipCode(String billingZipCode) {
        mBillingZipCode = billingZipCode;
    }

    public void setCustomerId(String customerId) {
        mCustomerId = customerId;
    }

    public void setDummySecurityInfo(Boolean dummySecurityInfo) {
        mDummySecurityInfo = dummySecurityInfo;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        mPreferredLanguage = preferredLanguage;
    }
}
