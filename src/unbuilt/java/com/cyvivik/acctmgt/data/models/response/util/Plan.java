/*
 * Holds one plan's response data: identifiers, descriptive text, two float charges, feature and
 * promotion lists, indicator strings and a total. It is filled through the twelve-argument
 * constructor or the setters. Every field is public as well as wrapped by a getter and a setter,
 * so both paths read and write the same state. Nothing in the class checks or derives a value, and
 * toString renders a short, unlabelled summary of part of that state.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.List;

public class Plan {

  public String planId;
  public String planName;
  public String planDescription;
  public float planMRC;
  public float effecPlanMRC;
  public List<String> featuresList;
  public List<PromotionDetails> promotionDetails;
  public String futureDatedInd;
  public String upgradeInd;
  public String sequenceNumber;
  public String activityDate;
  public float totalAmount;


  /**
   * Arguments map by position to the fields of the same name. futureDatedInd, upgradeInd,
   * sequenceNumber and activityDate are adjacent Strings, so passing them in the wrong order still
   * compiles. Both lists are stored by reference, so any later change the caller makes to them
   * shows through this object.
   */
  public Plan(String planId, String planName, String planDescription, float planMRC, float effecPlanMRC, List<String> featuresList, List<PromotionDetails> promotionDetails,
      String futureDatedInd, String upgradeInd, String sequenceNumber, String activityDate,
      float totalAmount) {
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

  public void setPromotionDetails(
      List<PromotionDetails> promotionDetails) {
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
    // Prints "Plan: " and planId, then planName, planDescription, planMRC, effecPlanMRC,
    // featuresList and upgradeInd, each followed by a tab and a newline, with no labels. Promotion
    // details, futureDatedInd, sequenceNumber, activityDate and totalAmount are left out. For
    // example, a planMRC of 40.0f appends "40.0", and a null featuresList appends "null".
    StringBuilder sb = new StringBuilder();

    sb.append("Plan: ");
    sb.append(planId);
    sb.append("\t\n");

    sb.append(planName);
    sb.append("\t\n");

    sb.append(planDescription);
    sb.append("\t\n");

    sb.append(planMRC);
    sb.append("\t\n");

    sb.append(effecPlanMRC);
    sb.append("\t\n");

    sb.append(featuresList);
    sb.append("\t\n");

    sb.append(upgradeInd);
    sb.append("\t\n");

    return sb.toString();
  }
}
