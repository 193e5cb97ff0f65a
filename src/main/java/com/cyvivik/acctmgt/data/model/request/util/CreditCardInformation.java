/*
 * Mutable holder for a card entered as separate fields: number, holder name, security code and
 * billing zip as strings, with the expiry split into an int month and year. The constructor sets
 * all six fields at once, each setter replaces one, and every value is stored as given with no
 * format or range check.
 */
package com.cyvivik.acctmgt.data.model.request.util;

public class CreditCardInformation {

    private String billingZipcode;

    /**
     * These are ints, so a month such as 03 arrives as 3; the caller must add any leading zero
     * needed for display.
     */
    private int cardExpirationMonth;

    private int cardExpirationYear;

    private String cardHolderName;

    private String cardNumber;

    private String cardSecurityCode;

    public CreditCardInformation(String cardNumber, String cardHolderName, int cardExpirationMonth,
                                 int cardExpirationYear, String cardSecurityCode, String billingZipcode) {
        this.cardNumber = cardNumber;
        this.cardHolderName = cardHolderName;
        this.cardExpirationMonth = cardExpirationMonth;
        this.cardExpirationYear = cardExpirationYear;
        this.cardSecurityCode = cardSecurityCode;
        this.billingZipcode = billingZipcode;
    }

    public String getBillingZipcode() {
        return billingZipcode;
    }

    public void setBillingZipcode(String billingZipcode) {
        this.billingZipcode = billingZipcode;
    }

    public int getCardExpirationMonth() {
        return cardExpirationMonth;
    }

    public void setCardExpirationMonth(int cardExpirationMonth) {
        this.cardExpirationMonth = cardExpirationMonth;
    }

    public int getCardExpirationYear() {
        return cardExpirationYear;
    }

    public void setCardExpirationYear(int cardExpirationYear) {
        this.cardExpirationYear = cardExpirationYear;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardSecurityCode() {
        return cardSecurityCode;
    }

    public void setCardSecurityCode(String cardSecurityCode) {
        this.cardSecurityCode = cardSecurityCode;
    }

}
