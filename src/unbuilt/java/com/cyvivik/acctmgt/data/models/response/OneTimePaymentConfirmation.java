/*
 * Holds an immutable payment result on top of ApiResponse: a confirmation id, the amount received
 * and the new balance.
 */
package com.cyvivik.acctmgt.data.models.response;

public class OneTimePaymentConfirmation extends ApiResponse {

    public final float amountReceived;
    public final String confirmationId;
    public final float newBalance;

    /**
     * Takes amountReceived before newBalance. Both are float, so swapping them at a call site
     * still compiles.
     */
    public OneTimePaymentConfirmation(String confirmationId, float amountReceived, float newBalance) {
        this.confirmationId = confirmationId;
        this.amountReceived = amountReceived;
        this.newBalance = newBalance;
    }

    public float getAmountReceived() {
        return amountReceived;
    }

    public String getConfirmationId() {
        return confirmationId;
    }

    public float getNewBalance() {
        return newBalance;
    }
}
