/*
 * One payment within a transaction: its amount, id, payment type and source, each with a getter
 * and setter.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

public class TransactionPayment {

    /**
     * Boxed Float, so a missing amount is null rather than zero. Unboxing it without a check
     * throws.
     */
    public Float amount;

    public String id;

    public String paymentType;

    public String source;


    public Float getAmount() {
        return amount;
    }

    public String getId() {
        return id;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getSource() {
        return source;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
