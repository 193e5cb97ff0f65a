/*
 * Change-plan verification request holding a session token, a sanitized ctn, a NewPricePlan and a
 * future-dated indicator string.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.models.request.util.NewPricePlan;
import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class ChangePlanVerificationRequest {
    public String ctn;
    public String sessionToken;
    public NewPricePlan newPricePlan;
    public String futureDatedInd;

    /**
     * The fourth argument fills futureDatedInd, which is read back through getFutureDateInd. The
     * ctn goes through AuthServiceImpl.sanitizePhoneNumber before it is stored.
     */
    public ChangePlanVerificationRequest(String sessionToken, String ctn, NewPricePlan newPricePlan, String future) {
        this.sessionToken = sessionToken;
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        this.newPricePlan = newPricePlan;
        this.futureDatedInd = future;
    }

    public String getCtn() {
        return ctn;
    }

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
