/*
 * Immutable set of five strings given once to the constructor and read back through getters;
 * nothing here checks or changes them, so null or empty values pass through as given.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil;

public class PortingDetails {

    public final String trnsPhNo;
    public final String acntNo;
    public final String pin;
    public final String ssn;
    public final String zipCode;



    /**
     * Argument order is trnsPhNo, acntNo, pin, ssn, zipCode; since all are strings, swapped
     * arguments still compile.
     */
    public PortingDetails(String trnsPhNo, String acntNo, String pin, String ssn, String zipCode) {
        this.trnsPhNo = trnsPhNo;
        this.acntNo = acntNo;
        this.pin = pin;
        this.ssn = ssn;
        this.zipCode = zipCode;
    }

    public String getAcntNo() {

        return acntNo;
    }

    public String getPin() {

        return pin;
    }

    public String getSsn() {

        return ssn;
    }

    public String getTrnsPhNo() {

        return trnsPhNo;
    }

    public String getZipCode() {

        return zipCode;
    }
}
