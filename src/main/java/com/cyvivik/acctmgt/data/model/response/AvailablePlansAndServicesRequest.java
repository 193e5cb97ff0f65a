/*
 * Both constructors pass ctn through AuthServiceImpl.sanitizePhoneNumber before storing it, and
 * planOrSocInd records which constructor built the request.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class AvailablePlansAndServicesRequest {

    String sessionToken;
    String ctn;
    Boolean planOrSocInd;
    String selectedPlan;

    public AvailablePlansAndServicesRequest(String sessionToken, String ctn) {
        this.sessionToken = sessionToken;
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        // true marks the form without a plan, where selectedPlan stays null.
        this.planOrSocInd = true;
    }

    public AvailablePlansAndServicesRequest(String sessionToken, String ctn, String selectedPlan) {
        this.sessionToken = sessionToken;
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(ctn);
        // false marks the form that names a selectedPlan.
        this.planOrSocInd = false;
        this.selectedPlan = selectedPlan;
    }

    public String ctn() {
        return ctn;
    }

    public String getSelectedPlan() {
        return selectedPlan;
    }

    public String sessionToken() {
        return sessionToken;
    }
}
