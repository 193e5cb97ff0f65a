/*
 * Card details or a saved payment profile id, built through five constructors that fill different
 * subsets of fields; any field a constructor skips keeps its default (null, false, or the empty
 * cardNumber). The two constructors that take a profile id but no auto-pay flag derive
 * autoPayExists from whether that id is empty. toString gives a summary that shows only the last
 * four card characters and hides the security code. No setter exists for paymentProfileId or
 * autoPayExists, so after construction those change only if the public fields are written
 * directly.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil;

public class ShoppingCreditCard {

    public boolean autoPayExists;
    public String cardExpirationDate;
    public String cardName;
    /**
     * Stays empty only with the single-argument constructor, which never sets it; every other
     * constructor overwrites it, possibly with null.
     */
    public String cardNumber = "";
    public String cardType;
    public String paymentMethod;
    public String paymentProfileId;
    public String securityCode;

    // The trailing profile id is stored as given
    public ShoppingCreditCard(String cardNumber, String cardName, String cardExpirationDate, String cardType, String securityCode, String paymentMethod, boolean autoPayExists, String paymentProfileId) {
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
        this.autoPayExists = autoPayExists;
        this.paymentProfileId = paymentProfileId;
    }

    public ShoppingCreditCard(String cardNumber, String cardName, String cardExpirationDate, String cardType, String securityCode, String paymentMethod, boolean autoPayExists) {
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
        this.autoPayExists = autoPayExists;
    }

    /**
     * paymentProfileId must be non-null because isEmpty is called on it; for example "p1" gives
     * autoPayExists true, while "" leaves it false, with cardNumber still the empty string and
     * every other field null.
     */
    public ShoppingCreditCard(String paymentProfileId) {
        this.paymentProfileId = paymentProfileId;
        if (!paymentProfileId.isEmpty()) {
            autoPayExists = true;
        }
    }

    /**
     * Same derivation as the single-argument constructor: a non-empty id turns autoPayExists on,
     * and a null id throws NullPointerException.
     */
    public ShoppingCreditCard(String cardNumber, String cardName, String cardExpirationDate, String cardType, String securityCode, String paymentMethod, String paymentProfileId) {
        this.cardNumber = cardNumber;
        this.cardName = cardName;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
        this.paymentProfileId = paymentProfileId;
        if (!paymentProfileId.isEmpty()) {
            autoPayExists = true;
        }
    }

    /**
     * Leaves cardName, paymentProfileId and autoPayExists unset, so the name and id stay null and
     * the flag false.
     */
    public ShoppingCreditCard(String cardNumber, String cardExpirationDate, String cardType, String securityCode, String paymentMethod) {
        this.cardNumber = cardNumber;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.securityCode = securityCode;
        this.paymentMethod = paymentMethod;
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
        String message = "";
        // Shows **** followed by the last four characters, or just **** when the number has four
        // or fewer; for example "1234567890" prints ****7890, "123" prints ****, and null prints
        // null.
        message += "\n\tcardNumber: " + (cardNumber == null ? null : "****" + (cardNumber.length() <= 4 ? "" : cardNumber.substring(cardNumber.length() - 4)));
        message += "\n\tcardName: " + cardName;
        message += "\n\tcardExpirationDate: " + cardExpirationDate;
        message += "\n\tcardType: " + cardType;
        // The code itself never appears: any non-null value prints as *** whatever its length.
        message += "\n\tsecurityCode: " + (securityCode == null ? null : "***");
        message += "\n\tpaymentMethod: " + paymentMethod;
        message += "\n\tpaymentProfileId: " + paymentProfileId;
        return message;
    }
}
