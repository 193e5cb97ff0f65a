/*
 * Request body for the service card payment call, passed as the body of submitServiceCardPayment;
 * all seven values are fixed by the constructor, since there are no setters.
 */
package com.cyvivik.acctmgt.data.network.paymentcollector.model;

/**
 * Bean for a ServiceCardRequest
 */
public class ServiceCardRequest {

    private Double amount;
    private String cardNumber;
    private String ctn;
    private String expirationMonth;
    private String expirationYear;
    private String pin;
    /**
     * Boxed types mean amount and encrypted may be null as well as the strings.
     */
    private Boolean encrypted;

    /**
     * The five String parameters are positional, so swapping expirationMonth and expirationYear,
     * for example, still compiles.
     */
    public ServiceCardRequest(Double amount, String cardNumber, String ctn, String expirationMonth, String expirationYear, String pin, Boolean encrypted) {
        this.amount = amount;
        this.cardNumber = cardNumber;
        this.ctn = ctn;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.pin = pin;
        this.encrypted = encrypted;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCtn() {
        return ctn;
    }

    public Boolean getEncrypted() {
        return encrypted;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public String getPin() {
        return pin;
    }

}
