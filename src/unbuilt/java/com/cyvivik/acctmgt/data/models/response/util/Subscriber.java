/*
 * Holds the details of one subscriber as a mutable object: the ctn, status strings and a
 * LineStatus, plan and device details, a list of PromotionDetails, a FutureDatedInfo and many
 * boolean indicators. Every field is public, so code can read and write them directly as well as
 * through the getters and setters, none of which checks or copies anything. The constructor
 * assigns every field except discountInd.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.List;

public class Subscriber {

    public String ctn;
    public String status;
    public LineStatus lineStatus;
    public String subscriberId;
    public boolean lostOrStolen;
    public int dataSocs;
    public String planName;
    /**
     * discountInd is neither a constructor parameter nor given a setter, so it stays false unless
     * some code writes this public field directly; isDiscountInd only reads it.
     */
    public boolean discountInd;
    public boolean removeFeatureAllowed;
    public String deviceSKU;
    /**
     * Boolean fields with an is prefix get JavaBeans-style accessors that drop it, e.g. isTablet
     * and setTablet for this field; the same pattern holds for the four fields below.
     */
    public boolean isTablet;
    public boolean isHotSpotAvailable;
    public boolean isTalkAndTextPlan;
    public boolean isDataOnlyPlan;
    public boolean isChangePPLimitReached;
    public boolean talviDorInd;
    /**
     * The list reference is kept as passed in, so later changes made through the caller's
     * reference show up here; null is accepted.
     */
    public List<PromotionDetails> promotionDetails;
    public boolean advancedMessagingInd;
    public FutureDatedInfo futureDatedInfo;
    public boolean futureDatedInd;

    /**
     * Takes status before ctn, the reverse of the field order; both are Strings, so swapped
     * arguments still compile and land in each other's fields. Arguments are assigned without null
     * or range checks, and discountInd is left at its default false.
     */
    public Subscriber(String status, String ctn, LineStatus lineStatus, String subscriberId, boolean lostOrStolen, int dataSocs, String planName, boolean removeFeatureAllowed, String deviceSKU, boolean isTablet, boolean isHotSpotAvailable, boolean isTalkAndTextPlan, boolean isDataOnlyPlan, boolean isChangePPLimitReached, boolean talviDorInd, List<PromotionDetails> promotionDetails, boolean advancedMessagingInd, FutureDatedInfo futureDatedInfo, boolean futureDatedInd) {
        this.status = status;
        this.ctn = ctn;
        this.lineStatus = lineStatus;
        this.subscriberId = subscriberId;
        this.lostOrStolen = lostOrStolen;
        this.dataSocs = dataSocs;
        this.planName = planName;
        this.removeFeatureAllowed = removeFeatureAllowed;
        this.deviceSKU = deviceSKU;
        this.isTablet = isTablet;
        this.isHotSpotAvailable = isHotSpotAvailable;
        this.isTalkAndTextPlan = isTalkAndTextPlan;
        this.isDataOnlyPlan = isDataOnlyPlan;
        this.isChangePPLimitReached = isChangePPLimitReached;
        this.talviDorInd = talviDorInd;
        this.promotionDetails = promotionDetails;
        this.advancedMessagingInd = advancedMessagingInd;
        this.futureDatedInfo = futureDatedInfo;
        this.futureDatedInd = futureDatedInd;
    }

    public List<PromotionDetails> getPromotionDetails() {
        return promotionDetails;
    }

    public void setPromotionDetails(List<PromotionDetails> promotionDetails) {
        this.promotionDetails = promotionDetails;
    }

    public String getCtn() {
        return ctn;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public LineStatus getLineStatus() {
        return lineStatus;
    }

    public void setLineStatus(LineStatus lineStatus) {
        this.lineStatus = lineStatus;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public boolean isLostOrStolen() {
        return lostOrStolen;
    }

    public void setLostOrStolen(boolean lostOrStolen) {
        this.lostOrStolen = lostOrStolen;
    }

    public int getDataSocs() {
        return dataSocs;
    }

    public void setDataSocs(int dataSocs) {
        this.dataSocs = dataSocs;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public boolean isRemoveFeatureAllowed() {
        return removeFeatureAllowed;
    }

    public void setRemoveFeatureAllowed(boolean removeFeatureAllowed) {
        this.removeFeatureAllowed = removeFeatureAllowed;
    }

    public String getDeviceSKU() {
        return deviceSKU;
    }

    public void setDeviceSKU(String deviceSKU) {
        this.deviceSKU = deviceSKU;
    }

    public boolean isTablet() {
        return isTablet;
    }

    /**
     * The parameter is named without the is prefix, so it does not shadow the isTablet field and
     * no this qualifier is needed; the next four setters follow the same form.
     */
    public void setTablet(boolean tablet) {
        isTablet = tablet;
    }

    public boolean isHotSpotAvailable() {
        return isHotSpotAvailable;
    }

    public void setHotSpotAvailable(boolean hotSpotAvailable) {
        isHotSpotAvailable = hotSpotAvailable;
    }

    public boolean isTalkAndTextPlan() {
        return isTalkAndTextPlan;
    }

    public void setTalkAndTextPlan(boolean talkAndTextPlan) {
        isTalkAndTextPlan = talkAndTextPlan;
    }

    public boolean isDataOnlyPlan() {
        return isDataOnlyPlan;
    }

    public void setDataOnlyPlan(boolean dataOnlyPlan) {
        isDataOnlyPlan = dataOnlyPlan;
    }

    public boolean isChangePPLimitReached() {
        return isChangePPLimitReached;
    }

    public void setChangePPLimitReached(boolean changePPLimitReached) {
        isChangePPLimitReached = changePPLimitReached;
    }

    public boolean isDiscountInd() {
        return discountInd;
    }

    /**
     * No setter exists for talviDorInd or advancedMessagingInd, so only the constructor or a
     * direct field write changes them.
     */
    public boolean isTalviDorInd() {
        return talviDorInd;
    }

    public boolean isAdvancedMessagingInd() {
        return advancedMessagingInd;
    }

    public FutureDatedInfo getFutureDatedInfo() {
        return futureDatedInfo;
    }

    /**
     * Setting futureDatedInfo does not touch futureDatedInd, and the reverse also holds, so
     * callers that change one must keep the other in step themselves.
     */
    public void setFutureDatedInfo(FutureDatedInfo futureDatedInfo) {
        this.futureDatedInfo = futureDatedInfo;
    }

    public boolean isFutureDatedInd() {
        return futureDatedInd;
    }

    public void setFutureDatedInd(boolean futureDatedInd) {
        this.futureDatedInd = futureDatedInd;
    }

    /**
     * Prints only the ctn: a ctn of 123 gives Subscriber{ctn='123'} and a null ctn gives
     * Subscriber{ctn='null'}, so log lines cannot tell apart two subscribers that share a ctn.
     */
    @Override
    public String toString() {
        return "Subscriber{" +
                "ctn='" + ctn + '\'' +
                '}';
    }
}
