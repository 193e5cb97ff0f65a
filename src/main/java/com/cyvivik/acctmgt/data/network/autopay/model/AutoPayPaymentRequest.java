/*
 * Body of payAutoPay. The double amount is stored unchecked, so zero or negative values pass
 * through.
 */
package com.cyvivik.acctmgt.data.network.autopay.model;

public class AutoPayPaymentRequest {

    private final double amount;

    public AutoPayPaymentRequest(double amount) {
        this.amount = amount;
    }

    public double getAmount() {
        return amount;
    }
}
