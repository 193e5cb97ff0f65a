/*
 * Carries the card details, amount and identifiers posted as the body of both card-pay calls. The
 * ten-argument constructor sets every field, and each can be replaced later through its setter,
 * with no range, format or null check.
 */
package com.cyvivik.acctmgt.data.network.onlinepayment.model;

/**
 * Model class for an online card payment request
 */
public class OnlineCardPaymentRequest {
    /**
     * zipCode, cardNumber and cardholderName are adjacent String parameters of the constructor, so
     * swapping two of them still compiles and shows only in the data sent.
     */
    private String zipCode;
    private String cardNumber;
    private String cardholderName;
    /**
     * Month and year are plain ints with no range applied here, so a month of 0 or 13 is stored
     * and sent as given.
     */
    private int expirationMonth;
    private int expirationYear;
    private String pin;
    /**
     * amount is a float, so a value such as 12345.67 is held as its nearest float,
     * 12345.669921875, and that is what gets passed on.
     */
    private float amount;
    /**
     * encrypted is only carried along; nothing in this class encrypts or inspects cardNumber or
     * pin.
     */
    private boolean encrypted;
    private String orderid;
    /**
     * Here the ban travels in the body, whereas the autopay call in OnlinePaymentService.Api sends
     * it as a header.
     */
    private String ban;

    public OnlineCardPaymentRequest(String zipCode, String cardNumber, String cardholderName, int expirationMonth, int expirationYear, String pin, float amount, boolean encrypted, String orderid, String ban) {
        this.zipCode = zipCode;
        this.cardNumber = cardNumber;
        this.cardholderName = cardholderName;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.pin = pin;
        this.amount = amount;
        this.encrypted = encrypted;
        this.orderid = orderid;
        this.ban = ban;
    }

    public float getAmount() {
        return amount;
    }

    public String getBan() {
        return ban;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public int getExpirationMonth() {
        return expirationMonth;
    }

    public int getExpirationYear() {
        return expirationYear;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getPin() {
        return pin;
    }

    public String getZipCode() {
        return zipCode;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setBan(String ban) {
        this.ban = ban;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public void setExpirationMonth(int expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(int expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
