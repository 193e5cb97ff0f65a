/*
 * Gson target for one plan: its public fields map to the JSON keys in the SerializedName
 * annotations, and callers use the fields directly since there are no accessors. The lists start
 * as null, so a key missing from the JSON leaves them null rather than empty.
 */
package com.cyvivik.acctmgt.mast.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanPoJo {

    @Expose
    @SerializedName("promotionDetails")
    public List<PromotionDetail> promotionDetails = null;
    @Expose
    @SerializedName("featuresList")
    public List<String> featuresList = null;
    @Expose
    @SerializedName("featuresCodeList")
    public List<String> featuresCodeList = null;
    @Expose
    @SerializedName("planDescription")
    public String planDescription;
    @Expose
    @SerializedName("planId")
    public String planId;
    @Expose
    @SerializedName("planName")
    public String planName;
    @Expose
    @SerializedName("upgradeInd")
    public String upgradeInd;
    @Expose
    @SerializedName("planMRC")
    public Double planMRC;
    @Expose
    @SerializedName("effecPlanMRC")
    public Double effecPlanMRC;
    /**
     * Typed Object, so Gson stores whatever JSON type arrives, such as a number as a Double.
     */
    @Expose
    @SerializedName("sequenceNumber")
    public Object sequenceNumber;
    @Expose
    @SerializedName("activityDate")
    public Object activityDate;
    @Expose
    @SerializedName("futureDatedInd")
    public Object futureDatedInd;



}
