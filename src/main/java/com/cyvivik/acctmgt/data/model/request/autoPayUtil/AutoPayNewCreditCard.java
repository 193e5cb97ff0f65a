/*
 * Holds the card details and autopay state for a credit card payment request. Five constructors
 * each fill a different subset of fields. paymentProfileId and autoPayExists have no setters, so
 * they stay as the constructor left them. toString shows only the last four card digits and hides
 * a non-null security code behind asterisks. It omits nameOnCard, zipCode and autoPayExists.
 */
package com.cyvivik.acctmgt.data.model.request.autoPayUtil;

public class AutoPayNewCreditCard {
    private String nameOnCard;
    /**
     * Defaults to an empty string, so the constructor that takes only paymentProfileId leaves ""
     * here rather than null. For that value maskCardNumber returns "****".
     */
    private String cardNumber = "";
    private String cardName;
    private String cardExpirationDate;
    private String cardType;
    private String securityCode;
    private String zipCode;
    private String paymentMethod;
    private String paymentProfileId;
    /**
     * Starts as false. The first two constructors set it to true only for a non-empty
     * paymentProfileId, and the third takes it straight from its argument.
     */
    private boolean autoPayExists;

    public AutoPayNewCreditCard(String cardNumber, String cardName, String cardExpirationDate, String cardType, String securityCode,
                                String paymentMethod, String paymentProfileId) {
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
        this.paymentProfileId = paymentProfileId;

        // paymentProfileId must not be null here, or isEmpty throws NullPointerException. An empty
        // string leaves autoPayExists false.
        if (!this.paymentProfileId.isEmpty()){
            this.autoPayExists = true;
        }
    }

    /**
     * Refers only to an existing payment profile. cardNumber stays "" and every other card field
     * stays null.
     */
    public AutoPayNewCreditCard(String paymentProfileId){
        this.paymentProfileId = paymentProfileId;
        if (!this.paymentProfileId.isEmpty()){
            this.autoPayExists = true;
        }
    }

    /**
     * The caller states autoPayExists directly. paymentProfileId stays null, so toString prints
     * "null" for it.
     */
    public AutoPayNewCreditCard(String cardNumber, String cardName, String cardExpirationDate, String cardType, String securityCode,
                                String paymentMethod, boolean autoPayExists) {
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
        this.autoPayExists = autoPayExists;
    }

    /**
     * The only constructor that sets nameOnCard and zipCode. It leaves paymentProfileId null and
     * autoPayExists false.
     */
    public AutoPayNewCreditCard(String nameOnCard, String cardNumber, String cardName, String cardExpirationDate, String cardType,
                                String securityCode, String zipCode, String paymentMethod) {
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
     * Sets the minimal card fields without cardName. autoPayExists stays false and
     * paymentProfileId stays null.
     */
    public AutoPayNewCreditCard(String cardNumber, String cardExpirationDate, String cardType, String securityCode, String paymentMethod) {
        this.cardNumber = cardNumber;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardExpirationDate() {
        return cardExpirationDate;
    }

    public void setCardExpirationDate(String cardExpirationDate) {
        this.cardExpirationDate = cardExpirationDate;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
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

    /**
     * Fixed at construction, because no setter exists for it.
     */
    public boolean isAutoPayExists() {
        return autoPayExists;
    }

    @Override
    public String toString() {
        // The security code prints as null when absent and "***" otherwise, so its presence shows
        // without its value.
        return "\n\tcardNumber: " + maskCardNumber(cardNumber)
                + "\n\tcardName: " + cardName
                + "\n\tcardExpirationDate: " + cardExpirationDate
                + "\n\tcardType: " + cardType
                + "\n\tsecurityCode: " + (securityCode == null ? null : "***")
                + "\n\tpaymentMethod: " + paymentMethod
                + "\n\tpaymentProfileId: " + paymentProfileId;
    }

    /**
     * For example, "1234567890123456" gives "****3456", "123" gives "****", and null gives null,
     * which then prints as "null".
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
