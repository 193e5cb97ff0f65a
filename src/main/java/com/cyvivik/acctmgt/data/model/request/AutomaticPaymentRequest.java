/*
 * Immutable request holding a session token, a CreditCard, a postal code and a phone number, all
 * set in the constructor; only the phone number is transformed before it is stored.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.model.request.util.CreditCard;
import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class AutomaticPaymentRequest {

    private final String sessionToken;
    private final CreditCard creditCard;
    private final String ctn;
    private final String postalCode;


    /**
     * Argument order is sessionToken, creditCard, postalCode, ctn, which differs from the field
     * declaration order; ctn goes through AuthServiceImpl.sanitizePhoneNumber before storage.
     */
    public AutomaticPaymentRequest(String sessionToken, CreditCard creditCard, String postalCode, String ctn) {
        this.sessionToken = sessionToken;
        this.creditCard = creditCard;
        this.postalCode = postalCode;
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
    }

    public CreditCard getCreditCard() {
        return creditCard;
    }

    public String getCtn() {
        return ctn;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
