/*
 * Mutable holder of a phone number, account number, account pin, ssn and zip code; the constructor
 * and setters store each value unchanged, with no phone-number normalisation.
 */
package com.cyvivik.acctmgt.data.model.request;

public class PortResubmit {
    private String accountNumber;
    private String accountPin;
    private String ctn;
    private String ssn;
    private String zipCode;

    /**
     * All five parameters are strings, so callers must keep the order ctn, accountNumber,
     * accountPin, ssn, zipCode; the compiler cannot catch a swap.
     */
    public PortResubmit(String ctn, String accountNumber, String accountPin, String ssn, String zipCode) {
        this.ctn = ctn;
        this.accountNumber = accountNumber;
        this.accountPin = accountPin;
        this.ssn = ssn;
        this.zipCode = zipCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountPin() {
        return accountPin;
    }

    public String getCtn() {
        return ctn;
    }

    public String getSsn() {
        return ssn;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountPin(String accountPin) {
        this.accountPin = accountPin;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
