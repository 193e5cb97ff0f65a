/*
 * Holds one plan's details: identifiers and text, two monthly charge figures, a features list,
 * promotion entries, two String flags, a sequence number, an activity date and a total amount. The
 * all-argument constructor fills every field at once, and each field then has a matching getter
 * and setter, so an instance can be built whole and then adjusted field by field. Both lists are
 * stored and returned as the same references passed in, so a change made to a list through the
 * caller or through this object shows in both.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class Plan {

    private String planId;
    private String planName;
    private String planDescription;
    /**
     * planMRC and effecPlanMRC are separate stored values; nothing here derives one from the other
     * or from totalAmount, so whoever builds the object must keep them consistent.
     */
    private float planMRC;
    private float effecPlanMRC;
    private List<String> featuresList;
    private List<PromotionDetails> promotionDetails;

    /**
     * Both flags are Strings rather than booleans, and the class checks no allowed values, so
     * callers compare the text themselves.
     */
    private String futureDatedInd;
    private String upgradeInd;

    private String sequenceNumber;
    /**
     * activityDate is kept as unparsed text, so its format is whatever the producer supplies.
     */
    private String activityDate;
    private float totalAmount;

    /**
     * Parameter order matters: the first three parameters are Strings, two floats follow, and four
     * Strings come later, so swapping neighbours of the same type compiles without error and only
     * shows as wrong data.
     */
    public Plan(String planId, String planName, String planDescription, float planMRC,
                float effecPlanMRC, List<String> featuresList, List<PromotionDetails> promotionDetails,
                String futureDatedInd, String upgradeInd, String sequenceNumber,
                String activityDate, float totalAmount) {

        this.planId = planId;
        this.planName = planName;
        this.planDescription = planDescription;
        this.planMRC = planMRC;
        this.effecPlanMRC = effecPlanMRC;
        this.featuresList = featuresList;
        this.promotionDetails = promotionDetails;
        this.futureDatedInd = futureDatedInd;
        this.upgradeInd = upgradeInd;
        this.sequenceNumber = sequenceNumber;
        this.activityDate = activityDate;
        this.totalAmount = totalAmount;
    }

    public String getActivityDate() {
        return activityDate;
    }

    public float getEffecPlanMRC() {
        return effecPlanMRC;
    }

    public List<String> getFeaturesList() {
        return featuresList;
    }

    public String getFutureDatedInd() {
        return futureDatedInd;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public String getPlanId() {
        return planId;
    }

    public float getPlanMRC() {
        return planMRC;
    }

    public String getPlanName() {
        return planName;
    }

    public List<PromotionDetails> getPromotionDetails() {
        return promotionDetails;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public String getUpgradeInd() {
        return upgradeInd;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public void setEffecPlanMRC(float effecPlanMRC) {
        this.effecPlanMRC = effecPlanMRC;
    }

    public void setFeaturesList(List<String> featuresList) {
        this.featuresList = featuresList;
    }

    public void setFutureDatedInd(String futureDatedInd) {
        this.futureDatedInd = futureDatedInd;
    }

    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanMRC(float planMRC) {
        this.planMRC = planMRC;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPromotionDetails(List<PromotionDetails> promotionDetails) {
        this.promotionDetails = promotionDetails;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUpgradeInd(String upgradeInd) {
        this.upgradeInd = upgradeInd;
    }

    @Override
    public String toString() {
        // Builds a short debug text from planId, planName, planDescription, both charge values,
        // featuresList and upgradeInd, joined by tab-newline pairs; promotionDetails,
        // futureDatedInd, sequenceNumber, activityDate and totalAmount are not printed.
        return "Plan: " + planId + "\t\n" +
                planName + "\t\n" +
                planDescription + "\t\n" +
                "\t\n" + planMRC +
                "\t\n" + effecPlanMRC +
                featuresList + "\t\n" +
                upgradeInd + "\t\n";
    }
}
