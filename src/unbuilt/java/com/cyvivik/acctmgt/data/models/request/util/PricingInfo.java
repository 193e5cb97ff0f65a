/*
 * Groups one subscriber's pricing data: a subscriber number, an activity code, a line indicator
 * and two PricingLineInfo lists, one for the new pricing and one for the current. The constructor
 * fills all five fields and the setters replace them one at a time; nothing is validated or
 * derived here.
 */
package com.cyvivik.acctmgt.data.models.request.util;

import java.util.List;

public class PricingInfo {

    public String subscriberNumber;
    /**
     * Stored as given; no code here computes or checks it.
     */
    public String activityCode;
    public String lineInd;
    public List<PricingLineInfo> newSubPricingInfo;
    public List<PricingLineInfo> currentSubPricingInfo;

    /**
     * The lists are kept by reference, so later changes the caller makes to either list are seen
     * through this object; null lists are accepted.
     */
    public PricingInfo(String subscriberNumber, String activityCode, String lineInd, List<PricingLineInfo> newSubPricingInfo, List<PricingLineInfo> currentSubPricingInfo) {
        this.subscriberNumber = subscriberNumber;
        this.activityCode = activityCode;
        this.lineInd = lineInd;
        this.newSubPricingInfo = newSubPricingInfo;
        this.currentSubPricingInfo = currentSubPricingInfo;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public List<PricingLineInfo> getCurrentSubPricingInfo() {
        return currentSubPricingInfo;
    }

    public String getLineInd() {
        return lineInd;
    }

    public List<PricingLineInfo> getNewSubPricingInfo() {
        return newSubPricingInfo;
    }

    public String getSubscriberNumber() {
        return subscriberNumber;
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setCurrentSubPricingInfo(List<PricingLineInfo> currentSubPricingInfo) {
        this.currentSubPricingInfo = currentSubPricingInfo;
    }

    public void setLineInd(String lineInd) {
        this.lineInd = lineInd;
    }

    public void setNewSubPricingInfo(List<PricingLineInfo> newSubPricingInfo) {
        this.newSubPricingInfo = newSubPricingInfo;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
    }
}
