/*
 * Value pairing an activity code with its fee, both set in the constructor and exposed through
 * getters; the fee is held as a float.
 */
package com.cyvivik.acctmgt.data.network.onlinepricing.model;

public class OnlinePricing {
    private String activityCode;
    private float activityFee;

    public OnlinePricing(String activityCode, float activityFee){
        this.activityCode = activityCode;
        this.activityFee = activityFee;
    }

    public String getActivityCode(){
        return activityCode;
    }

    public float getActivityFee(){
        return activityFee;
    }
}
