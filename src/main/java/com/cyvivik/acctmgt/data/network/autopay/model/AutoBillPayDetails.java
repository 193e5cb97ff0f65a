/*
 * Mutable holder for the autopay card on file and whether autopay exists; it is returned as the
 * data of AutoPayDetailsResponse. The constructor and setters store values as given, without null
 * or format checks. The masked number, expiry date and card type are therefore opaque strings to
 * this class.
 */
package com.cyvivik.acctmgt.data.network.autopay.model;

public class AutoBillPayDetails {

    private String maskedCardNumber;
    private String cardHolderName;
    private String cardExpirationDate;
    private String cardType;
    /**
     * Read through isAutoPayExists, not a get-prefixed getter. setAutoPayExists overwrites it in
     * place, so every holder of this object's reference sees the change.
     */
    private boolean autoPayExists;

    public AutoBillPayDetails(String maskedCardNumber, String cardHolderName, String cardExpirationDate, String cardType, boolean autoPayExists) {
        this.maskedCardNumber = maskedCardNumber;
        this.cardHolderName = cardHolderName;
        this.cardExpirationDate = cardExpirationDate;
        this.cardType = cardType;
        this.autoPayExists = autoPayExists;
    }

    public String getCardExpirationDate() {
        return cardExpirationDate;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public boolean isAutoPayExists() {
        return autoPayExists;
    }

    public void setAutoPayExists(boolean autoPayExists) {
        this.autoPayExists = autoPayExists;
    }

    public void setCardExpirationDate(String cardExpirationDate) {
        this.cardExpirationDate = cardExpirationDate;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }
}
