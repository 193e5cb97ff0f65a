/*
 * Immutable payload of a one-time autopay payment; it holds only the confirmation number returned
 * in AutoPayPaymentResponse.
 */
package com.cyvivik.acctmgt.data.network.autopay.model;

public class AutoPayPayment {
    private final String confirmationNumber;

    public AutoPayPayment(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }
}
