/*
 * Immutable payment setup request holding a session token, a CreditCard, a postal code and a ctn.
 * Only the ctn is altered on the way in: the constructor runs it through
 * AuthServiceImpl.sanitizePhoneNumber, and because the field is final that value cannot change
 * afterwards.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.models.request.util.CreditCard;
import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class AutomaticPaymentRequest {
    public final String sessionToken;
    public final CreditCard creditCard;
    public final String postalCode;
    public final String ctn;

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
