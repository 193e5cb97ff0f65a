/*
 * Mutable payment request holding a session token, phone number, amount, postal code, CreditCard,
 * pin and app id. The constructor normalises the phone number and turns the amount into text;
 * setters then replace values without either conversion.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class OneTimePayment {
    private String amount;
    private String appId;
    private CreditCard creditCard;
    private String ctn;
    private String pin;
    private String postalCode;
    private String sessionToken;

    public OneTimePayment(String sessionToken, String ctn, float amount, String postalCode, CreditCard creditCard, String pin, String appId) {
        this.sessionToken = sessionToken;
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        // The amount is kept as text from Float.toString: 25f becomes 25.0 and 12.5f becomes 12.5,
        // while values of 10,000,000 or more switch to exponent form, such as 1.0E7. Float
        // precision also applies, so the text may not be exactly the decimal the caller had in
        // mind.
        this.amount = Float.toString(amount);
        this.postalCode = postalCode;
        this.creditCard = creditCard;
        this.pin = pin;
        this.appId = appId;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getAppId() {
        return this.appId;
    }

    public CreditCard getCreditCard() {
        return this.creditCard;
    }

    public String getCtn() {
        return this.ctn;
    }

    public String getPin() {
        return this.pin;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public String getSessionToken() {
        return this.sessionToken;
    }

    /**
     * Stores the string as given, so it need not match the Float.toString form the constructor
     * produces.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    /**
     * Unlike the constructor, this stores ctn directly without
     * AuthServiceImpl.sanitizePhoneNumber.
     */
    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
