/*
 * Customer record inside the finalize response data, read by Gson from the JSON key in each
 * @SerializedName. Every field is a String except one Boolean flag. The setters neither validate
 * nor normalize anything.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize.rep;

import com.google.gson.annotations.SerializedName;

public class Customer {

    @SerializedName("accountType")
    public String mAccountType;
    @SerializedName("acctSubType")
    public String mAcctSubType;
    @SerializedName("ban")
    public String mBan;
    /**
     * Kept as a String so a postal code that starts with 0 keeps its leading zero.
     */
    @SerializedName("billingZipCode")
    public String mBillingZipCode;
    @SerializedName("customerId")
    public String mCustomerId;
    /**
     * A boxed Boolean, so an absent key yields null rather than false. Testing with
     * Boolean.TRUE.equals(...) avoids an unboxing NullPointerException.
     */
    @SerializedName("dummySecurityInfo")
    public Boolean mDummySecurityInfo;
    @SerializedName("email")
    public String mEmail;
    /**
     * Phone number and email are stored exactly as given, with no format check or trimming.
     */
    @SerializedName("phoneNumber")
    public String mPhoneNumber;
    /**
     * Any string is accepted, and this class holds no list of allowed language codes.
     */
    @SerializedName("preferredLanguage")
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
