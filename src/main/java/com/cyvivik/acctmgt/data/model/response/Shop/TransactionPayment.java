package com.cyvivik.acctmgt.data.model.response.Shop;

/**
 * Transaction Payment Details
 */
public class TransactionPayment {

    /**
     * Amount such as 100.000
     */
    private Float amount;

    /**
     * ID
     */
    private String id;


    /**
     * "paymentType": "PAYMENT_UPGRADE",
     */
    private String paymentType;

    /**
     * Source of transaction such as "CARD"
     */
    private String source;


    /**
     * Get amount
     * @return amount
     */
    public Float getAmount() {
        // Boxed Float, null when unset. Float is binary, so an amount like 0.10 is held
        // approximately; round it before comparing or showing.
        return amount;
    }

    /**
     * Get id
     * @return id
     */
    public String getId() {
        return id;
    }

    /**
     * Get payment type
     * @return payment type
     */
    public String getPaymentType() {
        // Raw text such as "PAYMENT_UPGRADE"; compare it with equals, not ==.
        return paymentType;
    }

    /**
     * Get source
     * @return source
     */
    public String getSource() {
        return source;
    }

    /**
     * Set amount
     * @param amount set amount
     */
    public void setAmount(Float amount) {
        this.amount = amount;
    }

    /**
     * Set id
     * @param id given id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Set payment type
     * @param paymentType payment type
     */
    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * Set source
     * @param source source
     */
    public void setSource(String source) {
        this.source = source;
    }
}
