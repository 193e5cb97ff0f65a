/*
 * Holds payment card fields as strings, all set together by the single constructor and each
 * replaceable afterwards through its own setter.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil;

public class ShopPaymentCard {

    /**
     * The empty-string default is always overwritten by the only constructor, so a null argument
     * leaves cardNumber null.
     */
    public String cardNumber = "";
    /**
     * Expiry month and year are kept as separate strings with no format or range check here.
     */
    public String expirationMonth;
    public String expirationYear;
    public String holderName;
    public String billingPostcode;
    public String CVV;

    /**
     * Stores each argument as given with no validation; the order is number, month, year, holder
     * name, postcode, CVV.
     */
    public ShopPaymentCard(String cardNumber, String expirationMonth, String expirationYear, String holderName, String billingPostcode, String CVV) {
        this.cardNumber = cardNumber;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.holderName = holderName;
        this.billingPostcode = billingPostcode;
        this.CVV = CVV;
    }

    public String getBillingPostcode() {
        return billingPostcode;
    }

    public String getCVV() {

        return CVV;
    }

    public String getCardNumber() {

        return cardNumber;
    }

    public String getExpirationMonth() {

        return expirationMonth;
    }

    public String getExpirationYear() {

        return expirationYear;
    }

    public String getHolderName() {

        return holderName;

    }

    public void setBillingPostcode(String billingPostcode) {
        this.billingPostcode = billingPostcode;
    }

    public void setCVV(String CVV) {

        this.CVV = CVV;
    }

    public void setCardNumber(String cardNumber) {

        this.cardNumber = cardNumber;
    }

    public void setExpirationMonth(String expirationMonth) {

        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(String expirationYear) {

        this.expirationYear = expirationYear;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    @Override
    public String toString() {
        String message = "";
        message += "\n\tcardNumber: " + cardNumber;
        message += "\n\texpirationMonth: " + expirationMonth;
        message += "\n\texpirationYear: " + expirationYear;
        message += "\n\tholderName: " + holderName;
        message += "\n\tbillingPostCode: " + billingPostcode;
        message += "\n\tCVV: " + CVV;
        return message;
    }
}
