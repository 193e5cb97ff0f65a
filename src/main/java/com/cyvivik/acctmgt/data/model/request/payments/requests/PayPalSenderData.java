/*
 * An immutable group of six sender fields that PayPalPaymentRequest carries as its senderData. All
 * are Strings set once in the constructor, including senderCreateDate, so its format is up to the
 * caller and is not checked here.
 */
package com.cyvivik.acctmgt.data.model.request.payments.requests;

public class PayPalSenderData {

    private final String senderEmail;
    private final String senderPhone;
    private final String senderCreateDate;
    private final String accountNumber;
    private final String senderItemName;
    private final String senderTopUpPhone;

    /**
     * All six parameters are Strings, so swapping two arguments still compiles. Check the argument
     * order at each call.
     */
    public PayPalSenderData(String senderEmail, String senderPhone, String senderCreateDate, String accountNumber, String senderItemName, String senderTopUpPhone) {
        this.senderEmail = senderEmail;
        this.senderPhone = senderPhone;
        this.senderCreateDate = senderCreateDate;
        this.accountNumber = accountNumber;
        this.senderItemName = senderItemName;
        this.senderTopUpPhone = senderTopUpPhone;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getSenderCreateDate() {
        return senderCreateDate;
    }

    public String getSenderEmail() {
        return senderEmail;
    }

    public String getSenderItemName() {
        return senderItemName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public String getSenderTopUpPhone() {
        return senderTopUpPhone;
    }
}
