/*
 * A plain Gson target for one plan. Its public fields are filled directly from the JSON keys named
 * in the annotations, with no getters, setters or checks.
 */
package com.cyvivik.acctmgt.feature.mast.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanPoJo {

    @SerializedName("planId")
    public String planId;
    /**
     * The list fields start as null, so JSON that lacks these keys leaves them null rather than
     * empty.
     */
    @SerializedName("featuresList")
    public List<String> featuresList = null;
    @SerializedName("featuresCodeList")
    public List<String> featuresCodeList = null;
    @SerializedName("planName")
    public String planName;
    @SerializedName("planDescription")
    public String planDescription;
    @SerializedName("planMRC")
    public Double planMRC;
    @SerializedName("activityDate")
    public Object activityDate;
    @SerializedName("effecPlanMRC")
    public Double effecPlanMRC;
    @SerializedName("sequenceNumber")
    public Object sequenceNumber;
    @SerializedName("futureDatedInd")
    public Object futureDatedInd;
    @SerializedName("upgradeInd")
    public String upgradeInd;
    @SerializedName("promotionDetails")
    public List<PromotionDetail> promotionDetails = null;

}
