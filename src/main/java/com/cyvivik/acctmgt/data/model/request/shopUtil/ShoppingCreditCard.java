/*
 * Mutable holder of one payment card's details, built through five constructors that each fill a
 * different subset of fields. autoPayExists is either passed in directly or derived from a
 * non-empty paymentProfileId, and neither of those two has a setter, so both keep their
 * constructed values. toString hides the card number and security code.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil;

public class ShoppingCreditCard {

    /**
     * Starts as an empty string rather than null, so the profile-only constructor leaves it empty;
     * every other constructor overwrites it with the argument, null included.
     */
    private String cardNumber = "";
    private String cardName;
    private String cardExpirationDate;
    private String cardType;
    private String securityCode;
    private String paymentMethod;
    private String paymentProfileId;
    private boolean autoPayExists;

    public ShoppingCreditCard(String profileId) {
        this.paymentProfileId = profileId;
        // Any non-empty profileId sets autoPayExists to true, while an empty one leaves it at the
        // default false; a null profileId throws NullPointerException here.
        if(!profileId.isEmpty()){
            autoPayExists = true;
        }
    }
    /**
     * cardName and paymentProfileId stay null, and autoPayExists stays false.
     */
    public ShoppingCreditCard(String cardNumber, String cardExpirationDate, String cardType, String securityCode, String paymentMethod) {
        this.cardNumber = cardNumber;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
    }

    public ShoppingCreditCard(String cardNumber, String cardName, String cardExpirationDate, String cardType, String securityCode,
                              String paymentMethod, boolean autoPayExists) {
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
        this.autoPayExists = autoPayExists;

    }

    public ShoppingCreditCard(String cardNumber, String cardName, String cardExpirationDate, String cardType, String securityCode, String paymentMethod, String	paymentProfileId){
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
        this.paymentProfileId = paymentProfileId;
        // Same derivation as the profile-only constructor: a non-empty id sets autoPayExists, and
        // a null id throws NullPointerException.
        if(!paymentProfileId.isEmpty()){
            autoPayExists = true;
        }
    }

    /**
     * Unlike the form above, autoPayExists is not derived from paymentProfileId; both are stored
     * as passed.
     */
    public ShoppingCreditCard(String cardNumber, String cardName, String cardExpirationDate, String cardType, String securityCode,
                              String paymentMethod, boolean autoPayExists, String	paymentProfileId){
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
        this.autoPayExists = autoPayExists;
        this.paymentProfileId = paymentProfileId;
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

    @Override
    public String toString() {
        // The security code is never printed: a non-null value shows as three asterisks and null
        // prints as null.
        return  "\n\tcardNumber: " + maskCardNumber(cardNumber) +
                "\n\tcardName: " + cardName +
                "\n\tcardExpirationDate: " + cardExpirationDate +
                "\n\tcardType: " + cardType +
                "\n\tsecurityCode: " + (securityCode == null ? null : "***") +
                "\n\tpaymentMethod: " + paymentMethod +
                "\n\tpaymentProfileId: " + paymentProfileId;
    }

    /**
     * Keeps only the last four characters, e.g. 1234567890123456 gives ****3456; four or fewer
     * characters, including the empty default, give just ****, and null stays null.
     */
    private static String maskCardNumber(String number) {
        if (number == null) {
            return null;
        }
        if (number.length() <= 4) {
            return "****";
        }
        return "****" + number.substring(number.length() - 4);
    }
}
