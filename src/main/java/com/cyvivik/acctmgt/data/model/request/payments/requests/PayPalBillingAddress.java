/*
 * An immutable billing address carried inside PayPalPaymentRequest. All four fields are final and
 * set once in the constructor, with getters only. With no @SerializedName, Gson would use the
 * field names as JSON keys.
 */
package com.cyvivik.acctmgt.data.model.request.payments.requests;

public class PayPalBillingAddress {

    private final String line1;
    private final String city;
    private final String state;
    private final String zipCode;

    public PayPalBillingAddress(String line1, String city, String state, String zipCode) {
        this.line1 = line1;
        this.city = city;
        this.state = state;
        this.zipCode = zipCode;
    }

    public String getCity() {
        return city;
    }

    public String getLine1() {
        return line1;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }
}
