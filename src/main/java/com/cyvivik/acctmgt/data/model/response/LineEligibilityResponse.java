/*
 * Mutable record of one line's eligibility. It holds the ctn and its status, a subscriber status
 * reason code, campaign codes, an array of eligible activities and a map of ineligible ones. There
 * is only the default constructor, so every field is null until its setter runs. The arrays and
 * the map are stored and returned by reference.
 */
package com.cyvivik.acctmgt.data.model.response;

import java.util.HashMap;

public class LineEligibilityResponse{

    private String[] campaignCodes;

    private String ctn;

    private String ctnStatus;

    private String[] eligibileActivites;

    private String subscriberStatusReasonCode;

    /**
     * Declared as the concrete HashMap with String keys and values, unlike the array used for
     * eligible activities. The getter returns this same map, so a caller's changes reach this
     * object.
     */
    private HashMap<String, String> inEligibleActivities;

    public String[] getCampaignCodes() {
        return campaignCodes;
    }

    public String getCtn() {
        return ctn;
    }

    public String getCtnStatus() {
        return ctnStatus;
    }

    public String[] getEligibileActivites() {
        return eligibileActivites;
    }

    public HashMap<String, String> getInEligibleActivities() {
        return inEligibleActivities;
    }

    public String getSubscriberStatusReasonCode() {
        return subscriberStatusReasonCode;
    }

    public void setCampaignCodes(String[] campaignCodes) {
        this.campaignCodes = campaignCodes;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setCtnStatus(String ctnStatus) {
        this.ctnStatus = ctnStatus;
    }

    public void setEligibileActivites(String[] eligibileActivites) {
        this.eligibileActivites = eligibileActivites;
    }

    public void setInEligibleActivities(HashMap<String, String> inEligibleActivities) {
        this.inEligibleActivities = inEligibleActivities;
    }

    public void setSubscriberStatusReasonCode(String subscriberStatusReasonCode) {
        this.subscriberStatusReasonCode = subscriberStatusReasonCode;
    }
}
