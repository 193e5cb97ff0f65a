/*
 * Carries card and payment-profile details through five constructors that each fill a different
 * set of fields, with getters and setters for the card fields only. autoPayExists is either passed
 * in or set from a non-empty paymentProfileId; pin, paymentProfileId and autoPayExists have no
 * setters. toString prints the fields with the card number and security code masked.
 */
package com.cyvivik.acctmgt.data.models.request.util;

public class CreditCard {
    /**
     * Starts as an empty string, not null; only the one-argument constructor keeps this default,
     * and toString then prints it unmasked as empty.
     */
    public String cardNumber = "";
    public String cardName;
    public String cardExpirationDate;
    public String cardType;
    public String securityCode;
    public String pin;
    public String paymentMethod;
    public String paymentProfileId;
    /**
     * Stays false unless a constructor passes true or receives a non-empty paymentProfileId.
     */
    public boolean autoPayExists;

    /**
     * Sets the six card fields; pin and paymentProfileId stay null and autoPayExists stays false.
     */
    public CreditCard(String cardNumber, String cardName, String cardExpirationDate, String cardType, String securityCode, String paymentMethod) {
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
    }

    public CreditCard(String cardNumber, String cardName, String cardExpirationDate, String cardType, String securityCode, String paymentMethod, boolean autoPayExists) {
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
        this.autoPayExists = autoPayExists;
    }

    public CreditCard(String cardNumber, String cardName, String cardExpirationDate, String cardType, String securityCode, String paymentMethod, boolean autoPayExists, String pin) {
        this.pin = pin;
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
        this.autoPayExists = autoPayExists;
    }

    /**
     * paymentProfileId must not be null, since isEmpty is called on it; an empty id leaves
     * autoPayExists false, and any other id sets it true.
     */
    public CreditCard(String cardNumber, String cardName, String cardExpirationDate, String cardType, String securityCode, String paymentMethod, String paymentProfileId) {
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
        this.paymentProfileId = paymentProfileId;
        if (!paymentProfileId.isEmpty())
            autoPayExists = true;
    }

    /**
     * Profile-only form: every card field stays null except cardNumber, which keeps its empty
     * default.
     */
    public CreditCard(String paymentProfileId) {
        this.paymentProfileId = paymentProfileId;
        if (!paymentProfileId.isEmpty())
            autoPayExists = true;
    }

    public String getCardExpirationDate() {
        return cardExpirationDate;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentProfileId() {
        return paymentProfileId;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public boolean isAutoPayExists() {
        return autoPayExists;
    }

    public void setCardExpirationDate(String cardExpirationDate) {
        this.cardExpirationDate = cardExpirationDate;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    /**
     * Each field goes on its own tab-indented line; pin and autoPayExists are not printed.
     */
    @Override
    public String toString() {
        String s = "";
        // A null or empty number prints as is; otherwise "****" is followed by the last four
        // characters when the number is longer than four, so a 16-character number ending 1111
        // prints "****1111" and a 4-character number prints only "****".
        s = s + "\n\tcardNumber: " + (cardNumber == null || cardNumber.isEmpty() ? cardNumber : "****" + (cardNumber.length() > 4 ? cardNumber.substring(cardNumber.length() - 4) : ""));
        s = s + "\n\tcardName: " + cardName;
        s = s + "\n\tcardExpirationDate: " + cardExpirationDate;
        s = s + "\n\tcardType: " + cardType;
        // Any non-empty code prints as "****" whatever its length, so none of its characters
        // appear.
        s = s + "\n\tsecurityCode: " + (securityCode == null || securityCode.isEmpty() ? securityCode : "****");
        s = s + "\n\tpaymentMethod: " + paymentMethod;
        s = s + "\n\tpaymentProfileId: " + paymentProfileId;
        return s;
    }
}
