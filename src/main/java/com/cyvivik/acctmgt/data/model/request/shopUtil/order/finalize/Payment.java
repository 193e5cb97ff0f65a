/*
 * Holds the payment details that sit under the payment key of the order-finalize body: an autopay
 * flag plus card, cardholder, billing zip, expiry, pin and type strings. Every field is a boxed or
 * reference type, so an absent JSON key leaves it null rather than false or zero. With Gson's
 * default settings, null fields are also left out of the serialized output.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.finalize;

import com.google.gson.annotations.SerializedName;

public class Payment {
    /**
     * Boolean rather than boolean gives three states: true, false and unset (null).
     */
    @SerializedName("autopay")
    private Boolean mAutopay;

    @SerializedName("billingZipCode")
    private String mBillingZipCode;

    @SerializedName("cardNumber")
    private String mCardNumber;

    @SerializedName("cardholderName")
    private String mCardholderName;

    /**
     * Month and year are kept as strings, so a leading zero or a two- versus four-digit year is
     * carried exactly as given, and nothing here checks or converts them.
     */
    @SerializedName("expirationMonth")
    private String mExpirationMonth;

    @SerializedName("expirationYear")
    private String mExpirationYear;

    @SerializedName("pin")
    private String mPin;

    @SerializedName("type")
    private String mType;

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
