/*
 * Immutable payment result holding a card number string, an authorization code and the requested
 * and paid amounts, all fixed by the constructor and read through getters.
 */
package com.cyvivik.acctmgt.data.network.paymentcollector.model.property;

import com.google.gson.annotations.SerializedName;

public class ServiceCardPaymentResponse {

    @SerializedName("outputCardNumber")
    private final String outputCardNumber;

    @SerializedName("authorizationCode")
    private final String authorizationCode;

    /**
     * Boxed Double, so this and paidAmount may be null, and unboxing either in a caller then
     * throws NullPointerException.
     */
    private final Double requestedAmount;

    private final Double paidAmount;

    public ServiceCardPaymentResponse(String outputCardNumber, String authorizationCode,
                                      Double requestedAmount, Double paidAmount) {
        this.outputCardNumber = outputCardNumber;
        this.authorizationCode = authorizationCode;
        this.requestedAmount = requestedAmount;
        this.paidAmount = paidAmount;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getOutputCardNumber() {
        return outputCardNumber;
    }

    public Double getPaidAmount() {
        return paidAmount;
    }

    public Double getRequestedAmount() {
        return requestedAmount;
    }

    /**
     * Concatenates every field, and a null prints as null. For example, amounts 12.5 and 10.0 give
     * requestedAmount=12.5, paidAmount=10.0 before the closing brace.
     */
    @Override
    public String toString() {
        return "ServiceCardPaymentResponse{" +
                "outputCardNumber='" + outputCardNumber + "\'" +
                ", authorizationCode='" + authorizationCode + "\'" +
                ", requestedAmount=" + requestedAmount +
                ", paidAmount=" + paidAmount +
                "}";
    }
}
