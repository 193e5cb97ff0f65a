/*
 * Postal address value object that Gson serializes under the keys given by @SerializedName;
 * AlternativePaymentProfileRequest holds one as its billingAddress. All seven fields are strings
 * with plain getters and setters, and a field whose key is absent in the JSON stays null.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.profile;

import com.google.gson.annotations.SerializedName;

public class BillingAddress {

    @SerializedName("city")
    private String mCity;
    @SerializedName("countryCode")
    private String mCountryCode;
    @SerializedName("line1")
    private String mLine1;
    @SerializedName("line2")
    private String mLine2;
    @SerializedName("state")
    private String mState;
    @SerializedName("zip4")
    private String mZip4;
    @SerializedName("zipCode")
    private String mZipCode;

    public String getCity() {
        return mCity;
    }

    public void setCity(String city) {
        mCity = city;
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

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

    public String getState() {
        return mState;
    }

    public void setState(String state) {
        mState = state;
    }

    public String getZip4() {
        return mZip4;
    }

    public void setZip4(String zip4) {
        mZip4 = zip4;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public void setZipCode(String zipCode) {
        mZipCode = zipCode;
    }

}
