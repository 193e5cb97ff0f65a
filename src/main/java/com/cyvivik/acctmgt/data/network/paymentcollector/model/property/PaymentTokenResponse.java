/*
 * Holds one payment token string, set once at construction and read back through its only getter.
 */
package com.cyvivik.acctmgt.data.network.paymentcollector.model.property;

public class PaymentTokenResponse {

    private final String paymentToken;

    public PaymentTokenResponse(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public String getPaymentToken() {
        return paymentToken;
    }
}
