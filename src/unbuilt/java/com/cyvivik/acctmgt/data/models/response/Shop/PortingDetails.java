/*
 * Porting details for moving a phone number: the transfer number, account number, status, PIN, SSN
 * and zipcode, each mapped from its JSON key.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import com.google.gson.annotations.SerializedName;

public class PortingDetails {

    @SerializedName("trnsPhNo")
    public String trnsPhNo;
    /**
     * acntNo, portingStatus, pin and ssn have no accessors and are read or written through their
     * public fields.
     */
    @SerializedName("acntNo")
    public String acntNo;
    @SerializedName("portingStatus")
    public String portingStatus;
    @SerializedName("pin")
    public String pin;
    @SerializedName("ssn")
    public String ssn;
    @SerializedName("zipCode")
    public String zipCode;

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    /**
     * The only constructor, so an instance built in code always starts with a transfer number.
     * Every other field stays null until assigned.
     */
    public PortingDetails(String trnsPhNo) {
        this.trnsPhNo = trnsPhNo;
    }

    public String getTrnsPhNo() {
        return trnsPhNo;
    }

    public void setTrnsPhNo(String trnsPhNo) {
        this.trnsPhNo = trnsPhNo;
    }

}
