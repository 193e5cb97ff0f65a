package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize;

import e.h.d.c0.b;

/**
 * The fields are public, so writes can bypass these setters. Null in any field means the value was
 * never set, and nothing here checks format or range.
 */
public class Payment {

    /**
     * This is a boxed Boolean, so null is a third state beside true and false. Unboxing a null
     * into a boolean throws NullPointerException.
     */
    @b("autopay")
    public Boolean mAutopay;
    @b("billingZipCode")
    public String mBillingZipCode;
    @b("cardNumber")
    public String mCardNumber;
    @b("cardholderName")
    public String mCardholderName;
    /**
     * Month and year stay strings so a leading zero such as "07" survives. No check keeps the
     * month in 1 to 12.
     */
    @b("expirationMonth")
    public String mExpirationMonth;
    @b("expirationYear")
    public String mExpirationYear;
    @b("pin")
    public String mPin;
    @b("type")
    public String mType;

    public Boolean getAutopay() {
        return mAutopay;
    }

    public String getBillingZipCode() {
        return mBillingZipCode;
    }

    public String getCardNumber() {
        return mCardNumber;
    }

    public String getCardholderName() {
        return mCardholderName;
    }

    public String getExpirationMonth() {
        return mExpirationMonth;
    }

    public String getExpirationYear() {
        return mExpirationYear;
    }

    public String getPin() {
        return mPin;
    }

    public String getType() {
        return mType;
    }

    public void setAutopay(Boolean autopay) {
        mAutopay = autopay;
    }

    public void setBillingZipCode(String billingZipCode) {
        mBillingZipCode = billingZipCode;
    }

    public void setCardNumber(String cardNumber) {
        mCardNumber = cardNumber;
    }

    public void setCardholderName(String cardholderName) {
        mCardholderName = cardholderName;
    }

    public void setExpirationMonth(String expirationMonth) {
        mExpirationMonth = expirationMonth;
    }

    public void setExpirationYear(String expirationYear) {
        mExpirationYear = expirationYear;
    }

    public void setPin(String pin) {
        mPin = pin;
    }

    public void setType(String type) {
        mType = type;
    }
}
