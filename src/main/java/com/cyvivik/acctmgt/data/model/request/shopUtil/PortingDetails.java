/*
 * Immutable holder for the porting details of a line: trnsPhNo, acntNo, pin, ssn and zipCode, each
 * set once in the constructor and read through getters.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil;

public class PortingDetails {

    private final String trnsPhNo;
    private final String acntNo;
    private final String pin;
    private final String ssn;
    private final String zipCode;

    /**
     * No value is checked, so nulls or blanks pass through unchanged.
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
