/*
 * Holds one subscriber line's order data (old and new price plans, plus current and next plan and
 * service pricing) and derives two codes from it that describe what changed. getActivityCode and
 * getLineInd run the same test. The plan changed when newPricePlanInfo is set and differs by code
 * from oldPricePlanInfo. Services changed when any current service has mode U or I, or any next
 * service has mode I. Each call recomputes its result and overwrites the stored activityCode or
 * lineInd, so values given through the constructor or setters last only until the matching getter
 * runs.
 */
package com.cyvivik.acctmgt.data.model.request.util;

import com.cyvivik.acctmgt.data.model.response.util.LinePricingDetails;

import java.util.ArrayList;
import java.util.List;

public class OrderInfo {
    private String subscriberNo;
    private String subStatus;
    private String activityCode;
    private String lineInd;
    private PricePlanSocInfo newPricePlanInfo;
    private PricePlanSocInfo oldPricePlanInfo;
    private LinePricingDetails currentPlanPricingDetails;
    private LinePricingDetails nextPlanPricingDetails;
    private List<LinePricingDetails> currentServicePricingDetails;
    private List<LinePricingDetails> nextServicePricingDetails;

    /**
     * Stores every argument as given, keeping the lists by reference. Both service lists must be
     * non-null before getActivityCode or getLineInd runs, because those methods iterate them.
     */
    public OrderInfo(String subscriberNo, String activityCode, String subStatus, String lineInd, PricePlanSocInfo newPricePlanInfo, PricePlanSocInfo oldPricePlanInfo, LinePricingDetails currentPlanPricingDetails, LinePricingDetails nextPlanPricingDetails, List<LinePricingDetails> currentServicePricingDetails, List<LinePricingDetails> nextServicePricingDetails) {
        this.subscriberNo = subscriberNo;
        this.activityCode = activityCode;
        this.subStatus = subStatus;
        this.lineInd = lineInd;
        this.newPricePlanInfo = newPricePlanInfo;
        this.oldPricePlanInfo = oldPricePlanInfo;
        this.currentPlanPricingDetails = currentPlanPricingDetails;
        this.nextPlanPricingDetails = nextPlanPricingDetails;
        this.currentServicePricingDetails = currentServicePricingDetails;
        this.nextServicePricingDetails = nextServicePricingDetails;
    }
    /**
     * Starts both service lists empty, so the service test finds no change, and sets the activity
     * code to NA. subscriberNo stays null, and equals and hashCode dereference it, so call
     * setSubscriberNo before using the object in either.
     */
    public OrderInfo(String subscriberSubStatus) {
        this.subStatus = subscriberSubStatus;
        this.activityCode = null;
        currentServicePricingDetails = new ArrayList<>();
        nextServicePricingDetails = new ArrayList<>();
        activityCode = "NA";
    }

    /**
     * Compares the lists as multisets using LinePricingDetails.equals. Each element of list1
     * removes one match from a copy of list2, so duplicates must pair up. For example, [a, a, b]
     * against [a, b, b] passes the size check at 3, but the second a finds nothing left to remove,
     * so the method returns false. Order does not matter, and list2 itself is not modified.
     */
    public boolean arraysMatch(List<LinePricingDetails> list1, List<LinePricingDetails> list2) {
        if (list1.size() != list2.size()) return false;

        List<LinePricingDetails> list2Copy = new ArrayList<>(list2); // Copy of list2

        for (LinePricingDetails s : list1) {
            if (!list2Copy.remove(s)) return false;
        }

        return list2Copy.isEmpty();
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof OrderInfo)) {
            return false;
        }
        OrderInfo orderInfo = (OrderInfo) obj;
        // Equality rests on subscriberNo alone, matching hashCode, so two orders for the same
        // subscriber with different plans count as equal in sets and maps.
        return subscriberNo.equals(orderInfo.subscriberNo);
    }

    public String getActivityCode() {
        boolean ppDiff = false, scDiff = false;
        boolean updatesActive = false;
        if(newPricePlanInfo != null) {
            // PricePlanSocInfo.equals compares plan codes only, so a rate or date change under the
            // same code is not a plan change. A null old plan makes this true, while a null new
            // plan leaves it false.
            ppDiff = !newPricePlanInfo.equals(oldPricePlanInfo);
        }
        for(LinePricingDetails service: currentServicePricingDetails) {
            if (service.getSrvMode().equals("U") || service.getSrvMode().equals("I")) {
                updatesActive = true;
                break;
            }
        }
        if(!updatesActive) {
            for (LinePricingDetails service : nextServicePricingDetails) {
                if (service.getSrvMode().equals("I")) {
                    updatesActive = true;
                    break;
                }
            }
        }

        scDiff = updatesActive;
        // Plan change alone gives CPP, service change alone gives CCD, and both give SCH; with
        // neither, NA is returned and the stored field is left untouched.
        if (ppDiff && !scDiff) {
            activityCode = "CPP";
            return activityCode;
        }else if (!ppDiff && scDiff) {
            activityCode = "CCD";
            return activityCode;
        }
        else if (ppDiff && scDiff) {
            activityCode = "SCH";
        } else{
            return "NA";
        }
        return activityCode;
    }

    public LinePricingDetails getCurrentPlanPricingDetails() {
        return currentPlanPricingDetails;
    }

    public List<LinePricingDetails> getCurrentServicePricingDetails() {
        return currentServicePricingDetails;
    }

    public String getLineInd() {
        boolean ppDiff = false, scDiff = false;
        boolean updatesActive = false;
        if(newPricePlanInfo != null) {
            ppDiff = !newPricePlanInfo.equals(oldPricePlanInfo);
        }
        for(LinePricingDetails service: currentServicePricingDetails) {
            if (service.getSrvMode().equals("I") || service.getSrvMode().equals("U")) {
                updatesActive = true;
                break;
            }
        }
        if(!updatesActive) {
            for(LinePricingDetails service: nextServicePricingDetails) {
                if(service.getSrvMode().equals("I")) {
                    updatesActive = true;
                    break;
                }
            }
        }
        scDiff = updatesActive;
        if (scDiff || ppDiff) {
            lineInd = "I";
        } else{
            lineInd = "N";
        }
        return lineInd;
    }

    public PricePlanSocInfo getNewPricePlanInfo() {
        return newPricePlanInfo;
    }

    public LinePricingDetails getNextPlanPricingDetails() {
        return nextPlanPricingDetails;
    }

    public List<LinePricingDetails> getNextServicePricingDetails() {
        return nextServicePricingDetails;
    }

    public PricePlanSocInfo getOldPricePlanInfo() {
        return oldPricePlanInfo;
    }

    public String getSubStatus() {
        return subStatus;
    }

    public String getSubscriberNo() {
        return subscriberNo;
    }

    @Override
    public int hashCode() {
        return subscriberNo.hashCode();
    }

    public void setActivityCode(String activityCode) {
        this.activityCode = activityCode;
    }

    public void setCurrentPlanPricingDetails(LinePricingDetails currentPlanPricingDetails) {
        this.currentPlanPricingDetails = currentPlanPricingDetails;
    }

    public void setCurrentServicePricingDetails(List<LinePricingDetails> currentServicePricingDetails) {
        this.currentServicePricingDetails = currentServicePricingDetails;
    }

    public void setLineInd(String lineInd) {
        this.lineInd = lineInd;
    }

    public void setNewPricePlanInfo(PricePlanSocInfo newPricePlanInfo) {
        this.newPricePlanInfo = newPricePlanInfo;
    }

    public void setNextPlanPricingDetails(LinePricingDetails nextPlanPricingDetails) {
        this.nextPlanPricingDetails = nextPlanPricingDetails;
    }

    public void setNextServicePricingDetails(List<LinePricingDetails> nextServicePricingDetails) {
        this.nextServicePricingDetails = nextServicePricingDetails;
    }

    public void setOldPricePlanInfo(PricePlanSocInfo oldPricePlanInfo) {
        this.oldPricePlanInfo = oldPricePlanInfo;
    }

    public void setSubStatus(String subStatus) {
        this.subStatus = subStatus;
    }

    public void setSubscriberNo(String subscriberNo) {
        this.subscriberNo = subscriberNo;
    }
}
