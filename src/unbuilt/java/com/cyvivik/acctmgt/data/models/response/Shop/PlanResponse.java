/*
 * Top-level response for a plan list: a success flag, notifications, and the list of PlanListData
 * entries under "data". The three fields are mapped from their JSON keys.
 */
package com.cyvivik.acctmgt.data.models.response.Shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlanResponse {

    @SerializedName("notifications")
    public Notifications mNotifications;
    /**
     * Stays null if "data" is absent, so check it before iterating.
     */
    @SerializedName("data")
    public List<PlanListData> mData;
    /**
     * Boxed, so null is possible besides true and false.
     */
    @SerializedName("success")
    public Boolean mSuccess;

    public List<PlanListData> getData() {
        return mData;
    }

    public void setData(List<PlanListData> data) {
        mData = data;
    }

    public Notifications getNotifications() {
        return mNotifications;
    }

    public void setNotifications(Notifications notifications) {
        mNotifications = notifications;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

}
