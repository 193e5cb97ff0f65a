/*
 * Mutable pricing request holding a session token, a mode, a list of PricingInfo entries, an
 * activity code and a future-activity flag. Unlike in CreateOrderRequest, the activity code here
 * is returned exactly as stored; nothing is derived from the entries.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.model.request.util.PricingInfo;

import java.util.List;

public class PricingDetailsRequest {

    private String sessionToken;
    private String mode;
    private List<PricingInfo> pricingInfo;
    private String activityCode;
    private boolean futureActInd;

    public PricingDetailsRequest(String sessionToken, String mode, List<PricingInfo> pricingInfo, String activityCode, boolean futureActInd) {
        this.sessionToken = sessionToken;
        this.mode = mode;
        this.pricingInfo = pricingInfo;
        this.activityCode = activityCode;
        this.futureActInd = futureActInd;
    }

    /**
     * Leaves pricingInfo null, so getPricingInfo returns null until setPricingInfo supplies a
     * list; callers that iterate over it must set it first or handle null.
     */
    public PricingDetailsRequest(String sessionToken, String mode, String activityCode, boolean futureActInd){
        this.sessionToken = sessionToken;
        this.mode = mode;
        this.activityCode = activityCode;
        this.futureActInd = futureActInd;
    }

    public String getActivityCode() {
        return activityCode;
    }

    /**
     * This boolean getter uses the get prefix rather than is, unlike
     * CreateOrderRequest.isFutureActInd.
     */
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
