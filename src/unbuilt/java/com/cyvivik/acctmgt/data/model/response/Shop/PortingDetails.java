package com.cyvivik.acctmgt.data.model.response.Shop;

import e4.b_2;

public class PortingDetails {

    @b_2("trnsPhNo")
    private String trnsPhNo;
    @b_2("acntNo")
    private String acntNo;
    @b_2("ssn")
    private String ssn;
    @b_2("pin")
    private String pin;
    @b_2("portingStatus")
    private String portingStatus;
    @b_2("zipCode")
    private String zipCode;

    /**
     * This is the only constructor, so there is no no-argument form; every other field starts null
     * until set.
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
