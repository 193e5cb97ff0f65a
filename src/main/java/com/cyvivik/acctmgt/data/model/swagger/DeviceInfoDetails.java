package com.cyvivik.acctmgt.data.model.swagger;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * One device (line) shown on an overview device card: its number, model, plan and the activities
 * it may or may not take part in. Shaped like {@link WearableDetails}, plus the subscriber's
 * multi-month flag and the map of ineligible activities (activity -> reason code).
 */
public class DeviceInfoDetails {
    @SerializedName("ctn")
    private String ctn;
    @SerializedName("model")
    private String model;
    private String planSku;
    @SerializedName("eligibleActivities")
    private List<String> eligibileActivites;
    @SerializedName("inEligibleActivities")
    private Map<String, Object> inEligibleActivities;
    private boolean isProtectEligible;
    @SerializedName("hasAddedFeatures")
    private boolean hasAddedFeatures;
    private boolean isMultiMonthSubscriber;

    public DeviceInfoDetails(String ctn, String model, String planSku, List<String> eligibileActivites,
            Map<String, Object> inEligibleActivities, boolean isProtectEligible, boolean hasAddedFeatures,
            boolean isMultiMonthSubscriber) {
        this.ctn = ctn;
        this.model = model;
        this.planSku = planSku;
        this.eligibileActivites = eligibileActivites;
        this.inEligibleActivities = inEligibleActivities;
        this.isProtectEligible = isProtectEligible;
        this.hasAddedFeatures = hasAddedFeatures;
        this.isMultiMonthSubscriber = isMultiMonthSubscriber;
    }

    public String getCtn() {
        return ctn;
    }

    public String getModel() {
        return model;
    }

    public String getPlanSku() {
        return planSku;
    }

    public List<String> getEligibileActivites() {
        return eligibileActivites;
    }

    public Map<String, Object> getInEligibleActivities() {
        return inEligibleActivities;
    }

    public boolean isProtectEligible() {
        return isProtectEligible;
    }

    public boolean isHasAddedFeatures() {
        return hasAddedFeatures;
    }

    public boolean isMultiMonthSubscriber() {
        return isMultiMonthSubscriber;
    }
}
