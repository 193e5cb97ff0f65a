/*
 * Holds card entry data for a shop payment: number, expiry month and year, holder name, billing
 * postcode and CVV. All are strings and all can be changed through setters. toString prints each
 * value on its own tab-indented line, masking the number and CVV and showing the other fields as
 * given.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil;

public class ShopPaymentCard {

    private String cardNumber;
    private String expirationMonth;
    private String expirationYear;
    private String holderName;
    private String billingPostcode;
    private String CVV;

    /**
     * The month parameter fills expirationMonth and billingPostCode fills billingPostcode. No
     * value is validated.
     */
    public ShopPaymentCard(String cardNumber, String month, String expirationYear, String holderName, String billingPostCode, String cvv) {
        this.cardNumber = cardNumber;
        this.expirationMonth = month;
        this.expirationYear = expirationYear;
        this.holderName = holderName;
        this.billingPostcode = billingPostCode;
        this.CVV = cvv;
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
        // Starts empty, so the result opens with a newline. With the number "1234567890" and CVV
        // "123" it gives lines such as "cardNumber: ****7890" and "CVV: ***".
        String str = "";
        str+= "\n\tcardNumber: " + maskCardNumber(cardNumber);
        str+= "\n\texpirationMonth: " + expirationMonth;
        str+= "\n\texpirationYear: " + expirationYear;
        str+= "\n\tholderName: " + holderName;
        str+= "\n\tbillingPostCode: " + billingPostcode;
        // Prints "null" for a missing CVV and otherwise a fixed "***", which hides its length.
        str+= "\n\tCVV: " + (CVV == null ? null : "***");
        return str;
    }

    /**
     * Returns null for null and "****" for four or fewer characters, so short input reveals
     * nothing. Otherwise it returns "****" plus the last four, for example "1234567890" gives
     * "****7890".
     */
    private static String maskCardNumber(String number) {
        if (number == null || number.length() <= 4) {
            return number == null ? null : "****";
        }
        return "****" + number.substring(number.length() - 4);
    }

}
