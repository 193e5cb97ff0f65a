/*
 * Holds a card or a saved payment profile for auto-pay as public mutable fields with getters and
 * setters. Five constructors each fill a different subset of fields. The autoPayExists flag is
 * either derived from a non-empty paymentProfileId or passed in directly. toString prints a masked
 * summary of the card.
 */
package com.cyvivik.acctmgt.data.models.request.autoPayUtil;

public class AutoPayNewCreditCard {
    public String nameOnCard;
    /**
     * Starts as an empty string, so the profile-id constructor leaves "" rather than null here.
     * Every other constructor overwrites it, possibly with null.
     */
    public String cardNumber = "";
    public String cardName;
    public String cardExpirationDate;
    public String cardType;
    public String securityCode;
    public String zipCode;
    public String paymentMethod;
    public String paymentProfileId;
    /**
     * Stays false unless a constructor sets it, either from a non-empty paymentProfileId or
     * directly by the boolean constructor. There is no setter, so it is fixed after construction.
     */
    public boolean autoPayExists;

    // Constructor with paymentProfileId
    public AutoPayNewCreditCard(String paymentProfileId) {
        this.paymentProfileId = paymentProfileId;
        // paymentProfileId must be non-null or isEmpty throws NullPointerException. An empty id
        // leaves autoPayExists false, so new AutoPayNewCreditCard("") means no existing auto-pay.
        if(!paymentProfileId.isEmpty())
            autoPayExists = true;
    }

    // Constructor without nameOnCard, cardName, zipCode and paymentProfileId
    public AutoPayNewCreditCard(String cardNumber, String cardExpirationDate, String cardType, String securityCode, String paymentMethod) {
        this.cardNumber = cardNumber;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
    }

    // Constructor with paymentProfileId and without nameOnCard, zipCode
    public AutoPayNewCreditCard(String cardNumber, String cardName, String cardExpirationDate, String cardType,
                                      String securityCode, String paymentMethod, String paymentProfileId) {
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
        this.paymentProfileId = paymentProfileId;
        // Same rule as the single-argument constructor: a non-null, non-empty id marks auto-pay as
        // existing, and a null id throws.
        if(!paymentProfileId.isEmpty())
            autoPayExists = true;
    }

    /**
     * Full card entry including nameOnCard and zipCode; paymentProfileId stays null and
     * autoPayExists stays false.
     */
    public AutoPayNewCreditCard(String nameOnCard, String cardNumber, String cardName, String cardExpirationDate,
                                      String cardType, String securityCode, String zipCode, String paymentMethod) {
        this.nameOnCard = nameOnCard;
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.zipCode = zipCode;
        this.paymentMethod = paymentMethod;
    }

    /**
     * Takes autoPayExists as given instead of deriving it, leaving paymentProfileId, nameOnCard
     * and zipCode null.
     */
    public AutoPayNewCreditCard(String cardNumber, String cardName, String cardExpirationDate,
                                         String cardType, String securityCode, String paymentMethod, boolean autoPayExists) {
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
        this.autoPayExists = autoPayExists;
    }


    public String getCardExpirationDate() {return cardExpirationDate; }

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getNameOnCard() {
        return nameOnCard;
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

    public String getZipCode() {
        return zipCode;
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

    public void setCardType(String cardType) { this.cardType = cardType; }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public void setPaymentMethod(String paymentMethod) { this.paymentMethod = paymentMethod; }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public String toString() {
        String autoPayNewCc = "";
        // Keeps only the last four characters of the number. For example, "1234567890123456"
        // prints as "****3456", a number of four or fewer characters prints as "****", and null
        // prints as "null".
        autoPayNewCc += "\n\tcardNumber: " + (cardNumber == null ? null : "****" + (cardNumber.length() <= 4 ? "" : cardNumber.substring(cardNumber.length() - 4)));
        autoPayNewCc += "\n\tcardName: " + cardName;
        autoPayNewCc += "\n\tcardExpirationDate: " + cardExpirationDate;
        autoPayNewCc += "\n\tcardType: " + cardType;
        // The security code itself is never printed; any non-null value shows as "***".
        autoPayNewCc += "\n\tsecurityCode: " + (securityCode == null ? null : "***");
        autoPayNewCc += "\n\tpaymentMethod: " + paymentMethod;
        autoPayNewCc += "\n\tpaymentProfileId: " + paymentProfileId;
        // nameOnCard, zipCode and autoPayExists are not included in the returned text.
        return autoPayNewCc;
    }
}
