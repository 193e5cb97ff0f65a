/*
 * Immutable request combining a session token, a phone number, a NewPricePlan and a future-dated
 * indicator string; the phone number is normalised on construction.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.model.request.util.NewPricePlan;
import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class ChangePlanVerificationRequest {

    private final String ctn;
    private final NewPricePlan newPricePlan;
    private final String sessionToken;
    private final String futureDatedInd;

    public ChangePlanVerificationRequest(String sessionToken, String ctn, NewPricePlan newPricePlan, String futureDatedInd) {
        this.sessionToken = sessionToken;
        // ctn is stored as returned by AuthServiceImpl.sanitizePhoneNumber.
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        this.newPricePlan = newPricePlan;
        this.futureDatedInd = futureDatedInd;
    }

    public String getCtn() {
        return ctn;
    }

    /**
     * The getter is named getFutureDateInd while the field is futureDatedInd; the value is
     * returned unchanged.
     */
    public String getFutureDateInd() {
        return futureDatedInd;
    }

    public NewPricePlan getNewPricePlan() {
        return newPricePlan;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
