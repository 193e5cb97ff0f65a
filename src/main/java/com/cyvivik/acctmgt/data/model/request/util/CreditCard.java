/*
 * Holds card details for a payment, either as a stored profile id or as full card fields, and
 * derives autoPayExists from the constructor used. Constructors that take a profile id set the
 * flag when the id is non-empty, the boolean constructors take it as given, and the plain
 * six-argument one leaves it false. toString builds a multi-line dump that passes the number and
 * security code through mask.
 */
package com.cyvivik.acctmgt.data.model.request.util;

public class CreditCard {

    private String cardExpirationDate;
    private String cardName;
    /**
     * Defaults to an empty string, so the profile-id-only constructor leaves a non-null number,
     * which mask returns unchanged.
     */
    private String cardNumber = "";
    private String cardType;
    private String paymentMethod;
    private String paymentProfileId;
    private String securityCode;
    private String pin;

    /**
     * Becomes true only when passed in or when a constructor receives a non-empty
     * paymentProfileId; no setter changes it afterwards.
     */
    private boolean autoPayExists = false;

    /**
     * paymentProfileId must be non-null, because isEmpty is called on it; an empty id builds a
     * card with autoPayExists left false.
     */
    public CreditCard(String paymentProfileId) {

        this.paymentProfileId = paymentProfileId;

        if(!paymentProfileId.isEmpty()) {
            this.autoPayExists = true;
        }
    }

    public CreditCard(String cardNumber, String cardName, String cardExpirationDate,
                      String cardType, String securityCode, String paymentMethod) {
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
    }

    /**
     * Has the same non-null precondition. For example, id "" keeps autoPayExists false, while id
     * "P1" sets it to true.
     */
    public CreditCard(String cardNumber, String cardName, String cardExpirationDate, String cardType, String securityCode, String paymentMethod, String paymentProfileId) {
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
        this.paymentProfileId = paymentProfileId;

        if(!paymentProfileId.isEmpty()) {
            this.autoPayExists = true;
        }
    }

    /**
     * Takes autoPayExists directly instead of deriving it, and leaves paymentProfileId null.
     */
    public CreditCard(String cardNumber, String cardName, String cardExpirationDate,
                      String cardType, String securityCode, String paymentMethod, boolean autoPayExists) {
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
        this.autoPayExists = autoPayExists;
    }

    public CreditCard(String cardNumber, String cardName, String cardExpirationDate,
                      String cardType, String securityCode, String paymentMethod, boolean autoPayExists, String pin) {
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
        this.autoPayExists = autoPayExists;
        this.pin = pin;
    }

    public String getCardExpirationDate() {
        return cardExpirationDate;
    }

    public void setCardExpirationDate(String cardExpirationDate) {
        this.cardExpirationDate = cardExpirationDate;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentProfileId() {
        return paymentProfileId;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public boolean isAutoPayExists() {
        return autoPayExists;
    }

    @Override
    public String toString() {
        // Each field goes on its own tab-indented line that starts with a newline. cardNumber
        // keeps its last four characters, securityCode is fully hidden, and the other fields print
        // as stored, with "null" for unset ones.
        String toReturn = "";

        toReturn += "\n\tcardNumber: " + mask(cardNumber, 4);
        toReturn += "\n\tcardName: " + cardName;
        toReturn += "\n\tcardExpirationDate: " + cardExpirationDate;
        toReturn += "\n\tcardType: " + cardType;
        toReturn += "\n\tsecurityCode: " + mask(securityCode, 0);
        toReturn += "\n\tpaymentMethod: " + paymentMethod;
        toReturn += "\n\tpaymentProfileId: " + paymentProfileId;

        return toReturn;
    }

    /**
     * Returns "****" followed by the last visible characters, or just "****" when the value is no
     * longer than visible; null and empty values come back unchanged. For example,
     * "4111111111111111" with visible 4 gives "****1111", "123" with visible 4 gives "****", and
     * any value with visible 0 gives "****".
     */
    private static String mask(String value, int visible) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        int shown = value.length() > visible ? visible : 0;
        return "****" + value.substring(value.length() - shown);
    }
}
