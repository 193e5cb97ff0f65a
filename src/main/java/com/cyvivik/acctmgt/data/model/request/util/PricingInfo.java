/*
 * Carries the priced view of one subscriber: its number, activity code, line indicator, and new
 * and current lists of line pricing entries. The lists are stored and returned without copying,
 * and the class computes nothing itself.
 */
package com.cyvivik.acctmgt.data.model.request.util;

import java.util.List;

public class PricingInfo {
    private String subscriberNumber;
    private String activityCode;
    private String lineInd;
    private List<PricingLineInfo> newSubPricingInfo;
    private List<PricingLineInfo> currentSubPricingInfo;

    /**
     * hexedTempSubNum becomes subscriberNumber, pricingLineInfo becomes the new-pricing list, and
     * currentPriceInfo becomes the current one. Callers must pass the new list before the current
     * list.
     */
    public PricingInfo( String hexedTempSubNum, String activityCode, String lineInd, List<PricingLineInfo> pricingLineInfo,
                        List<PricingLineInfo> currentPriceInfo) {
        this.subscriberNumber = hexedTempSubNum;
        this.activityCode = activityCode;
        this.lineInd = lineInd;
        newSubPricingInfo = pricingLineInfo;
        currentSubPricingInfo = currentPriceInfo;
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
