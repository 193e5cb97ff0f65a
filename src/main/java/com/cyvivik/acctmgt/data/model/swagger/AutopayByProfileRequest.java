/*
 * Models a request to set up autopay from a stored payment profile, mapped to and from JSON by
 * Gson. It carries a profile ID, an amount and an order ID. Each field can be set by a chaining
 * method or a void setter, and equals, hashCode and toString all read the same three fields.
 */
package com.cyvivik.acctmgt.data.model.swagger;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AutopayByProfileRequest {
    @SerializedName("paymentProfileId")
    private String paymentProfileId = null;
    /**
     * amount is a boxed Float, so it can be null when unset, and as a binary float it holds values
     * such as 0.1 only approximately.
     */
    @SerializedName("amount")
    private Float amount = null;
    @SerializedName("orderId")
    private String orderId = null;

    /**
     * Adds four spaces after each newline so multi-line values stay indented under their label;
     * null prints as the word null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }

    public AutopayByProfileRequest amount(Float amount) {
        this.amount = amount;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AutopayByProfileRequest autopayByProfileRequest = (AutopayByProfileRequest) o;
        // Float.equals compares bit patterns, so NaN equals NaN, while 0.0f and -0.0f count as
        // different amounts.
        return Objects.equals(this.paymentProfileId, autopayByProfileRequest.paymentProfileId) &&
            Objects.equals(this.amount, autopayByProfileRequest.amount) &&
            Objects.equals(this.orderId, autopayByProfileRequest.orderId);
    }

    /**
     * amount will be sent to payment processor API
     *
     * @return amount
     **/
    public Float getAmount() {
        return amount;
    }

    /**
     * The order reference for the payment
     *
     * @return orderId
     **/
    public String getOrderId() {
        return orderId;
    }

    /**
     * Encrypted payment profile ID
     *
     * @return paymentProfileId
     **/
    public String getPaymentProfileId() {
        return paymentProfileId;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, keeping equal requests on equal hash
        // codes.
        return Objects.hash(paymentProfileId, amount, orderId);
    }

    public AutopayByProfileRequest orderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public AutopayByProfileRequest paymentProfileId(String paymentProfileId) {
        this.paymentProfileId = paymentProfileId;
        return this;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentProfileId(String paymentProfileId) {
        this.paymentProfileId = paymentProfileId;
    }

    @Override
    public java.lang.String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class AutopayByProfileRequest {\n");

        // Prints the fields in declaration order, with the amount in Float.toString form, for
        // example 12.5, or null when unset.
        sb.append("    paymentProfileId: ").append(toIndentedString(paymentProfileId)).append("\n");
        sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
        sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
