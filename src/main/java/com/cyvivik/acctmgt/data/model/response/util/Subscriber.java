/*
 * Carries one subscriber line's state: status strings, plan and device details, a set of boolean
 * flags, a promotion list and future-dated change data. The constructor sets every field except
 * discountInd, and most fields can later be replaced through setters, so one instance is mutable
 * state shared by everyone holding it. Callers read it through getters, and toString reports only
 * the ctn.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class Subscriber {

    private String status;
    private String ctn;
    private LineStatus lineStatus;
    private String subscriberId;
    private boolean lostOrStolen;
    /**
     * dataSocs is a plain int with no range check here; it holds whatever the constructor or
     * setDataSocs receives.
     */
    private int dataSocs;
    private String planName;
    private boolean removeFeatureAllowed;
    private String deviceSKU;
    /**
     * The is-prefixed booleans keep the prefix in the field and getter names, but their setters
     * drop it; for example, setTablet writes isTablet.
     */
    private boolean isTablet;
    private boolean isHotSpotAvailable;
    private boolean isTalkAndTextPlan;
    private boolean isDataOnlyPlan;
    private boolean isChangePPLimitReached;
    /**
     * discountInd is not a constructor parameter and has no setter, so an object built through
     * this constructor reports false from isDiscountInd.
     */
    private boolean discountInd;
    /**
     * talviDorInd and advancedMessagingInd are final and have no setters. Unlike the other
     * flags, they are fixed once the object is built.
     */
    private final boolean talviDorInd;
    /**
     * Stores the caller's list reference as given, so it may be null, and changes made through
     * that list later show up here.
     */
    private List<PromotionDetails> promotionDetails;
    private final boolean advancedMessagingInd;
    /**
     * futureDatedInfo and futureDatedInd are set independently, so nothing here keeps the flag in
     * step with whether the info object is present.
     */
    private FutureDatedInfo futureDatedInfo;
    private boolean futureDatedInd;
    private String offerCode;

    /**
     * All twenty parameters are taken purely by position, and many are adjacent booleans, so
     * swapping a pair such as isTablet and isHotSpotAvailable compiles and quietly flips both
     * flags; no argument is checked or defaulted.
     */
    public Subscriber(String status, String ctn, LineStatus lineStatus, String subscriberId, boolean lostOrStolen, int dataSocs, String planName, boolean removeFeatureAllowed, String deviceSKU, boolean isTablet, boolean isHotSpotAvailable, boolean isTalkAndTextPlan, boolean isDataOnlyPlan, boolean isChangePPLimitReached, boolean talviDorInd, List<PromotionDetails> promotionDetails, boolean advancedMessagingInd, FutureDatedInfo futureDatedInfo, boolean futureDatedInd, String offerCode) {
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
        this.offerCode = offerCode;
    }

    public String getCtn() {
        return ctn;
    }

    public int getDataSocs() {
        return dataSocs;
    }

    public String getDeviceSKU() {
        return deviceSKU;
    }

    public FutureDatedInfo getFutureDatedInfo() {
        return futureDatedInfo;
    }

    public LineStatus getLineStatus() {
        return lineStatus;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public String getPlanName() {
        return planName;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that edits it also edits this
     * subscriber's promotions.
     */
    public List<PromotionDetails> getPromotionDetails() {
        return promotionDetails;
    }

    public String getStatus() {
        return status;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public boolean isAdvancedMessagingInd() {
        return advancedMessagingInd;
    }

    public boolean isChangePPLimitReached() {
        return isChangePPLimitReached;
    }

    public boolean isDataOnlyPlan() {
        return isDataOnlyPlan;
    }

    public boolean isDiscountInd() {
        return discountInd;
    }

    public boolean isFutureDatedInd() {
        return futureDatedInd;
    }

    public boolean isHotSpotAvailable() {
        return isHotSpotAvailable;
    }

    public boolean isLostOrStolen() {
        return lostOrStolen;
    }

    public boolean isTalviDorInd() {
        return talviDorInd;
    }

    public boolean isRemoveFeatureAllowed() {
        return removeFeatureAllowed;
    }

    public boolean isTablet() {
        return isTablet;
    }

    public boolean isTalkAndTextPlan() {
        return isTalkAndTextPlan;
    }

    public void setChangePPLimitReached(boolean changePPLimitReached) {
        isChangePPLimitReached = changePPLimitReached;
    }

    public void setCtn(String ctn) {
        this.ctn = ctn;
    }

    public void setDataOnlyPlan(boolean dataOnlyPlan) {
        isDataOnlyPlan = dataOnlyPlan;
    }

    public void setDataSocs(int dataSocs) {
        this.dataSocs = dataSocs;
    }

    public void setDeviceSKU(String deviceSKU) {
        this.deviceSKU = deviceSKU;
    }

    public void setFutureDatedInd(boolean futureDatedInd) {
        this.futureDatedInd = futureDatedInd;
    }

    public void setFutureDatedInfo(FutureDatedInfo futureDatedInfo) {
        this.futureDatedInfo = futureDatedInfo;
    }

    public void setHotSpotAvailable(boolean hotSpotAvailable) {
        isHotSpotAvailable = hotSpotAvailable;
    }

    public void setLineStatus(LineStatus lineStatus) {
        this.lineStatus = lineStatus;
    }

    public void setLostOrStolen(boolean lostOrStolen) {
        this.lostOrStolen = lostOrStolen;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPromotionDetails(List<PromotionDetails> promotionDetails) {
        this.promotionDetails = promotionDetails;
    }

    public void setRemoveFeatureAllowed(boolean removeFeatureAllowed) {
        this.removeFeatureAllowed = removeFeatureAllowed;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public void setTablet(boolean tablet) {
        isTablet = tablet;
    }

    public void setTalkAndTextPlan(boolean talkAndTextPlan) {
        isTalkAndTextPlan = talkAndTextPlan;
    }

    /**
     * Only the ctn is printed, so logs of a Subscriber show no plan, status or flag values.
     */
    @Override
    public String toString() {
        return "Subscriber{" +
                "ctn='" + ctn + '\'' +
                '}';
    }
}
