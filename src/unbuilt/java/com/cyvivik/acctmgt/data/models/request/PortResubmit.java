/*
 * Mutable holder for the details of a resubmitted port request: ctn, account number, account PIN,
 * SSN and ZIP code. The constructor fills all five, and each has a plain getter and setter, so any
 * field can be replaced afterwards. None of them is sanitized or validated, including the ctn,
 * which unlike several requests here skips AuthServiceImpl.sanitizePhoneNumber.
 */
package com.cyvivik.acctmgt.data.models.request;

public class PortResubmit {
    public String ctn;
    public String accountNumber;
    public String accountPin;
    public String ssn;
    public String zipCode;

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
