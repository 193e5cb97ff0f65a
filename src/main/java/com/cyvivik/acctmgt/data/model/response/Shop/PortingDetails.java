/*
 * Carries porting fields under the JSON keys shown; of the six, only trnsPhNo and zipCode have
 * accessors here.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.google.gson.annotations.SerializedName;

public class PortingDetails {

    @SerializedName("trnsPhNo")
    private String trnsPhNo;
    @SerializedName("acntNo")
    private String acntNo;
    @SerializedName("ssn")
    private String ssn;
    @SerializedName("pin")
    private String pin;
    @SerializedName("portingStatus")
    private String portingStatus;
    @SerializedName("zipCode")
    private String zipCode;

    /**
     * The sole constructor sets trnsPhNo. Without a no-argument constructor, Gson builds instances
     * without running it, so any key absent from the JSON leaves its field null.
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

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
