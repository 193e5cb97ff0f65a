/*
 * Mutable request that carries a session token, a mode, an activity code, a future-activity flag
 * and an optional list of PricingInfo entries. Both constructors fill the scalar fields, but only
 * the five-argument one sets pricingInfo. After the four-argument one, pricingInfo stays null
 * until setPricingInfo is called. Every field is public and has a setter, so any value can change
 * after construction.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.models.request.util.PricingInfo;

import java.util.List;

public class PricingDetailsRequest {
    public String sessionToken;

    public String mode;

    public boolean futureActInd;

    public String activityCode;
    public List<PricingInfo> pricingInfo;

    /**
     * Leaves pricingInfo null, so a caller that needs entries must call setPricingInfo afterwards.
     */
    public PricingDetailsRequest(String sessionToken, String mode, String activityCode, boolean futureActInd) {
        this.sessionToken = sessionToken;
        this.mode = mode;
        this.activityCode = activityCode;
        this.futureActInd = futureActInd;
    }

    /**
     * The argument order differs from the four-argument form: the list sits between mode and
     * activityCode.
     */
    public PricingDetailsRequest(String sessionToken, String mode, List<PricingInfo> pricingInfo, String activityCode, boolean futureActInd) {
        this.sessionToken = sessionToken;
        this.mode = mode;
        this.pricingInfo = pricingInfo;
        this.activityCode = activityCode;
        this.futureActInd = futureActInd;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public boolean getFutureActInd() {
        return futureActInd;
    }

    public String getMode() {
        return mode;
    }

    public List<PricingInfo> getPricingInfo() {
        return pricingInfo;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setFutureActInd(boolean futureActInd) {
        this.futureActInd = futureActInd;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setPricingInfo(List<PricingInfo> pricingInfo) {
        this.pricingInfo = pricingInfo;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
