package com.cyvivik.acctmgt.feature.mast.pojo;

import e4.b_2;

import java.util.List;

/**
 * Plan fields. The lists start as null, not empty, so check for null before iterating.
 */
public class PlanPoJo {

    @b_2("planId")
    public String planId;
    @b_2("featuresList")
    public List<String> featuresList = null;
    @b_2("featuresCodeList")
    public List<String> featuresCodeList = null;
    @b_2("planName")
    public String planName;
    @b_2("planDescription")
    public String planDescription;
    @b_2("planMRC")
    public Double planMRC;
    /**
     * activityDate, sequenceNumber and futureDatedInd are typed Object, so they need casts at the
     * point of use.
     */
    @b_2("activityDate")
    public Object activityDate;
    @b_2("effecPlanMRC")
    public Double effecPlanMRC;
    @b_2("sequenceNumber")
    public Object sequenceNumber;
    @b_2("futureDatedInd")
    public Object futureDatedInd;
    @b_2("upgradeInd")
    public String upgradeInd;
    @b_2("promotionDetails")
    public List<PromotionDetail> promotionDetails = null;

}
