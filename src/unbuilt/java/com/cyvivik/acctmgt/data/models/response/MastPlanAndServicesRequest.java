/*
 * Builds a plan-and-services request from a session token and a subscriber id. The ctn field holds
 * whatever AuthServiceImpl.sanitizePhoneNumber returns for that id.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.services.AuthServiceImpl;

public class MastPlanAndServicesRequest {

    public String ctn;
    public String sessionToken;
    public Boolean planOrSocInd;
    public String selectedPlan;

    /**
     * Leaves selectedPlan null and sets planOrSocInd to true.
     */
    public MastPlanAndServicesRequest(String sessionToken, String subscriberId) {
        this.sessionToken = sessionToken;
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(subscriberId);
        this.planOrSocInd = true;
    }

    /**
     * Sets planOrSocInd to false and records selectedPlan, so the flag shows which constructor
     * built the object.
     */
    public MastPlanAndServicesRequest(String sessionToken, String subscriberId, String selectedPlan) {
        this.sessionToken = sessionToken;
        this.ctn = AuthServiceImpl.sanitizePhoneNumber(subscriberId);
        this.planOrSocInd = false;
        this.selectedPlan = selectedPlan;
    }

    public String ctn() {
        return this.ctn;
    }

    public String sessionToken() {
        return this.sessionToken;
    }

    public String getSelectedPlan(){
        return this.selectedPlan;
    }
}
