/*
 * Holds one subscriber's pricing as two snapshots, current and next, each made of a plan entry and
 * a list of service entries, plus a double total for the next state. The constructor fills every
 * field, and the getters and setters read and replace them one at a time. Nothing is computed or
 * checked here. All fields are public and mutable, so code can also change them directly without
 * going through the setters.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.List;

public class PricingDetails {
    public String subscriberNumber;
    public LinePricingDetails currentPlanPricingDetails;
    public LinePricingDetails nextPlanPricingDetails;
    /**
     * The constructor and setters store the caller's list reference as is, so later changes to
     * that list show through this object; null is accepted.
     */
    public List<LinePricingDetails> currentServicePricingDetails;
    public List<LinePricingDetails> nextServicePricingDetails;
    /**
     * The total is taken as given, not derived from the plan or service entries held alongside it,
     * so whoever builds this object must keep it consistent with them.
     */
    public double nextTotalEffecPlanMRC;

    public PricingDetails(String subscriberNumber, LinePricingDetails currentPlanPricingDetails,
                          LinePricingDetails nextPlanPricingDetails,
                          List<LinePricingDetails> currentServicePricingDetails,
                          List<LinePricingDetails> nextServicePricingDetails,
                          double nextTotalEffecPlanMRC) {
        this.subscriberNumber = subscriberNumber;
        this.currentPlanPricingDetails = currentPlanPricingDetails;
        this.nextPlanPricingDetails = nextPlanPricingDetails;
        this.currentServicePricingDetails = currentServicePricingDetails;
        this.nextServicePricingDetails = nextServicePricingDetails;
        this.nextTotalEffecPlanMRC = nextTotalEffecPlanMRC;
    }

    public LinePricingDetails getCurrentPlanPricingDetails() {
        return currentPlanPricingDetails;
    }

    public List<LinePricingDetails> getCurrentServicePricingDetails() {
        return currentServicePricingDetails;
    }

    public LinePricingDetails getNextPlanPricingDetails() {
        return nextPlanPricingDetails;
    }

    public List<LinePricingDetails> getNextServicePricingDetails() {
        return nextServicePricingDetails;
    }

    public double getNextTotalEffecPlanMRC() {
        return nextTotalEffecPlanMRC;
    }

    public String getSubscriberNumber() {
        return subscriberNumber;
    }

    public void setCurrentPlanPricingDetails(LinePricingDetails currentPlanPricingDetails) {
        this.currentPlanPricingDetails = currentPlanPricingDetails;
    }

    public void setCurrentServicePricingDetails(List<LinePricingDetails> currentServicePricingDetails) {
        this.currentServicePricingDetails = currentServicePricingDetails;
    }

    public void setNextPlanPricingDetails(LinePricingDetails nextPlanPricingDetails) {
        this.nextPlanPricingDetails = nextPlanPricingDetails;
    }

    public void setNextServicePricingDetails(List<LinePricingDetails> nextServicePricingDetails) {
        this.nextServicePricingDetails = nextServicePricingDetails;
    }

    public void setNextTotalEffecPlanMRC(double nextTotalEffecPlanMRC) {
        this.nextTotalEffecPlanMRC = nextTotalEffecPlanMRC;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
    }
}
