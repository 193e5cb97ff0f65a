/*
 * Payment details for the order finalize request, each field mapped to a JSON key through Gson's
 * @SerializedName. Every field is a reference type, so any field never set stays null. Under
 * Gson's default serialization, null fields are left out of the output.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.finalize;

import com.google.gson.annotations.SerializedName;

public class Payment {

    /**
     * A boxed Boolean rather than boolean gives three states: true, false, or null when never set.
     * Under Gson's defaults a null is not sent at all.
     */
    @SerializedName("autopay")
    public Boolean mAutopay;
    @SerializedName("billingZipCode")
    public String mBillingZipCode;
    /**
     * Kept as a String, so a value with leading zeros such as "0042" passes through unchanged,
     * where a numeric type would drop them.
     */
    @SerializedName("cardNumber")
    public String mCardNumber;
    @SerializedName("cardholderName")
    public String mCardholderName;
    /**
     * Month and year are strings, and no range or format is checked here, so "13" or "" would be
     * stored and sent as given.
     */
    @SerializedName("expirationMonth")
    public String mExpirationMonth;
    @SerializedName("expirationYear")
    public String mExpirationYear;
    @SerializedName("pin")
    public String mPin;
    @SerializedName("type")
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
