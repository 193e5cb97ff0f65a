package com.cyvivik.acctmgt.data.models.request.util;

import com.cyvivik.acctmgt.data.models.response.util.LinePricingDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * One subscriber's order line, comparing current and next plan and service pricing. equals and
 * hashCode use subscriberNo alone.
 */
public class OrderInfo {
    public String subscriberNo;
    /**
     * getActivityCode stores CPP, CCD or SCH into this field. For NA it returns "NA" without
     * writing, so a value set earlier can remain here.
     */
    public String activityCode = "NA";
    public String subStatus;
    public String lineInd;
    public PricePlanSocInfo newPricePlanInfo;
    public PricePlanSocInfo oldPricePlanInfo;
    public LinePricingDetails currentPlanPricingDetails;
    public LinePricingDetails nextPlanPricingDetails;
    public List<LinePricingDetails> currentServicePricingDetails;
    public List<LinePricingDetails> nextServicePricingDetails;

    /**
     * Short form. The service lists start empty so the getters can iterate them. Plan info stays
     * null, which the rules treat as no plan change. activityCode ends as "NA".
     */
    public OrderInfo(String subStatus) {
        this.subStatus = subStatus;
        this.activityCode = null;
        currentServicePricingDetails = new ArrayList<>();
        nextServicePricingDetails = new ArrayList<>();
        activityCode = "NA";
    }

    /**
     * The lists are stored as given. A null list makes getActivityCode and getLineInd throw when
     * they iterate it.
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
     * Order-insensitive comparison that counts duplicates, using LinePricingDetails.equals. Each
     * element of a removes one match from a copy of b, so b itself is untouched. Example: [x, x,
     * y] against [x, y, y] fails on the second x. Null lists throw.
     */
    public boolean arraysMatch(List<LinePricingDetails> a, List<LinePricingDetails> b) {
        if (a.size() != b.size()) return false;
        List<LinePricingDetails> tempB = new ArrayList<>(b);
        for (LinePricingDetails x : a) {
            if (!tempB.remove(x)) return false;
        }
        return tempB.isEmpty();
    }

    /**
     * Only subscriberNo is compared, so infos with different pricing can still be equal. A null
     * subscriberNo on this side throws.
     */
    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        }

        // Check if o is an instance of OrderInfo or not
        // "null instanceof [type]" also returns false
        if (!(o instanceof OrderInfo)) {
            return false;
        }

        // typecast o to OrderInfo so that we can compare data members
        OrderInfo c = (OrderInfo) o;

        // Compare the data members and return accordingly
        return subscriberNo.equals(c.subscriberNo);
    }

    /**
     * A plan change means newPricePlanInfo is non-null and not equal to oldPricePlanInfo. A
     * service change means any current service in mode U or I, or any next service in mode I. Plan
     * change only gives CPP, service change only gives CCD, both give SCH, and neither gives NA.
     */
    public String getActivityCode() {
         /* Rules:
             1) If (newPricePlanInfo == null || the new PricePlanSocInfo is equal to old PricePlanSocInfo) && pricingDetails does not have any element with serviceMode == U or I
                 Then activityCode = NA
             2) If newPricePlanInfo != null && the PricePlanSocCode is changed, && (pricingDetails has no element with serviceMode == U || I)
                 Then activityCode = CPP
             3) If newPricePlanInfo == null or the PricePlanSocCode is not changed, && (pricingDetails has at least one element with serviceMode == U || I)
                 Then activityCode = CCD
             4) If newPricePlanInfo != null && the PricePlanSocCode is changed, && (pricingDetails has at least one element with serviceMode == U || I)
                 Then activityCode = SCH
         */
        boolean pricePlanChange;
        boolean serviceChange = false;
        // Whether the plan changed rests on PricePlanSocInfo.equals, not on comparing the soc
        // codes directly.
        if (newPricePlanInfo == null || newPricePlanInfo.equals(oldPricePlanInfo)) {
            pricePlanChange = false;
        } else pricePlanChange = true;

        for (LinePricingDetails serviceDetails : currentServicePricingDetails) {
            // Every element's getSrvMode must be non-null, or the equals call throws.
            if (serviceDetails.getSrvMode().equals("U") || serviceDetails.getSrvMode().equals("I")) {
                serviceChange = true;
            }
        }
        if (!serviceChange) {
            for (LinePricingDetails serviceDetails : nextServicePricingDetails) {
                if (serviceDetails.getSrvMode().equals("I")) {
                    serviceChange = true;
                }
            }
        }

        if (pricePlanChange && !serviceChange) {//case 2
            activityCode = "CPP";
            return activityCode;
        } else if (!pricePlanChange && serviceChange) {//case 3
            activityCode = "CCD";
            return activityCode;
        } else if (pricePlanChange && serviceChange) {//case 4
            activityCode = "SCH";
            return activityCode;
        } else {//case 1
            return "NA";
        }
    }

    public LinePricingDetails getCurrentPlanPricingDetails() {
        return currentPlanPricingDetails;
    }

    public List<LinePricingDetails> getCurrentServicePricingDetails() {
        return currentServicePricingDetails;
    }

    /**
     * Uses the same plan and service tests as getActivityCode. Returns "I" if either is true, else
     * "N", and also stores the result in lineInd.
     */
    public String getLineInd() {
        /* Rule: set lineInd ("I" or "N"):
            a.      If newPricePlanInfo is not null && pricePlanSocCode value has changed, set lineInd = "I"
            b.      If pricingDetails has at least one element with serviceMode == U || I, set lineInd = "I"
            c.      Else, set lineInd = "N"
         */
        boolean pricePlanChange;
        boolean serviceChange = false;

        if (newPricePlanInfo == null || newPricePlanInfo.equals(oldPricePlanInfo)) {
            pricePlanChange = false;
        } else pricePlanChange = true;

        for (LinePricingDetails serviceDetails : currentServicePricingDetails) {
            if (serviceDetails.getSrvMode().equals("I") || serviceDetails.getSrvMode().equals("U")) {
                serviceChange = true;
                // Stopping at the first match leaves the result unchanged, because the flag only
                // ever turns on.
                break;
            }
        }
        if (!serviceChange) {
            for (LinePricingDetails serviceDetails : nextServicePricingDetails) {
                if (serviceDetails.getSrvMode().equals("I")) {
                    serviceChange = true;
                }
            }
        }

        if (serviceChange || pricePlanChange) {
            lineInd = "I";
        } else {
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

    /**
     * Hashes subscriberNo only, matching equals. A null subscriberNo throws here. Changing
     * subscriberNo while the object sits in a hash set or map breaks lookup.
     */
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
