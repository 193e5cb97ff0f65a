package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import e.h.d.c0.b;

/**
 * No field is checked or normalized. Email, phone and zip are stored exactly as passed, including
 * null or empty.
 */
public class Customer {

    @b("accountType")
    public String mAccountType;
    @b("acctSubType")
    public String mAcctSubType;
    /**
     * Kept as a String, so leading zeros and any length survive. Converting it to a number would
     * drop them.
     */
    @b("ban")
    public String mBan;
    @b("billingZipCode")
    public String mBillingZipCode;
    @b("customerId")
    public String mCustomerId;
    /**
     * Boxed flag: null, true and false are three distinct states, and unboxing null throws
     * NullPointerException.
     */
    @b("dummySecurityInfo")
    public Boolean mDummySecurityInfo;
    @b("email")
    public String mEmail;
    @b("phoneNumber")
    public String mPhoneNumber;
    @b("preferredLanguage")
    public String mPreferredLanguage;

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
