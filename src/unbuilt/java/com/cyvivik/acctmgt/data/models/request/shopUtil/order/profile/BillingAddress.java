/*
 * Postal address sent as the nested "billingAddress" object of AlternativePaymentProfileRequest.
 * Gson maps its seven string fields under the keys line1, line2, city, state, countryCode, zipCode
 * and zip4, and the getters and setters only read and write the public fields.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.profile;

import com.google.gson.annotations.SerializedName;

public class BillingAddress {

    @SerializedName("line1")
    public String mLine1;
    @SerializedName("line2")
    public String mLine2;
    @SerializedName("city")
    public String mCity;
    @SerializedName("state")
    public String mState;
    @SerializedName("countryCode")
    public String mCountryCode;
    /**
     * The zip code and its zip4 part travel as two separate keys. Neither setter checks length or
     * format, so whatever string is given is sent as is.
     */
    @SerializedName("zipCode")
    public String mZipCode;
    @SerializedName("zip4")
    public String mZip4;

    public String getLine1() {
        return mLine1;
    }

    public void setLine1(String line1) {
        mLine1 = line1;
    }

    public String getLine2() {
        return mLine2;
    }

    public void setLine2(String line2) {
        mLine2 = line2;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getState() {
        return mState;
    }

    public void setState(String state) {
        mState = state;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public void setZipCode(String zipCode) {
        mZipCode = zipCode;
    }

    public String getZip4() {
        return mZip4;
    }

    public void setZip4(String zip4) {
        mZip4 = zip4;
    }
}
