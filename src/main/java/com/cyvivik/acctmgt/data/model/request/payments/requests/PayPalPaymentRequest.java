/*
 * An immutable PayPal payment request that combines amount, ban, orderId, payer names, nonce and
 * deviceData. It nests a PayPalBillingAddress and a PayPalSenderData. Every field is final and set
 * only by the one constructor, so a caller builds both nested objects first and passes them in.
 * Nothing here checks for null.
 */
package com.cyvivik.acctmgt.data.model.request.payments.requests;

public class PayPalPaymentRequest {

    /**
     * A Float, while AlternativePayRequest uses Double and Payment uses String. Each caller must
     * convert the amount to the type of the request it builds.
     */
    private final Float amount;
    private final String ban;
    private final String orderId;
    private final String firstName;
    private final String lastName;
    private final String nonce;
    private final String deviceData;

    /**
     * Both nested types are themselves immutable, so the whole request content is fixed once this
     * constructor returns.
     */
    private final PayPalBillingAddress billingAddress;
    private final PayPalSenderData senderData;

    public PayPalPaymentRequest(Float amount, String ban, String orderId, String firstName, String lastName,
                                String nonce, String deviceData, PayPalBillingAddress billingAddress,
                                PayPalSenderData senderData) {
        this.amount = amount;
        this.ban = ban;
        this.orderId = orderId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.nonce = nonce;
        this.deviceData = deviceData;
        this.billingAddress = billingAddress;
        this.senderData = senderData;
    }

    public Float getAmount() {
        return amount;
    }

    public String getBan() {
        return ban;
    }

    public PayPalBillingAddress getBillingAddress() {
        return billingAddress;
    }

    public String getDeviceData() {
        return deviceData;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getNonce() {
        return nonce;
    }

    public String getOrderId() {
        return orderId;
    }

    public PayPalSenderData getSenderData() {
        return senderData;
    }
}
