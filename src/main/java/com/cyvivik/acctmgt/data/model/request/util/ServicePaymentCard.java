package com.cyvivik.acctmgt.data.model.request.util;

/**
 * The service card entered for a service payment: its number, expiry date (MMYY digits) and
 * security code, kept until the payment is sent.
 */
public class ServicePaymentCard {
    private final String cardNumber;
    private final String cardExpirationDate;
    private final String securityCode;

    public ServicePaymentCard(String cardNumber, String cardExpirationDate, String securityCode) {
        this.cardNumber = cardNumber;
        this.cardExpirationDate = cardExpirationDate;
        this.securityCode = securityCode;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardExpirationDate() {
        return cardExpirationDate;
    }

    public String getSecurityCode() {
        return securityCode;
    }
}
