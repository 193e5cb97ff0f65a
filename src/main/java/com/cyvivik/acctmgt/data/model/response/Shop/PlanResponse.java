/*
 * Wraps a plan list reply: Gson reads the success flag, the "data" array as PlanListData entries
 * and the notifications object into three fields with plain getters and setters.
 */
package com.cyvivik.acctmgt.data.model.response.Shop;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Details PlanResponse
 */

public class PlanResponse {

    @SerializedName("success")
    private Boolean mSuccess;
    /**
     * Null, not an empty list, when "data" is absent, so iterating it needs a null check first.
     */
    @SerializedName("data")
    private List<PlanListData> mData;

    @SerializedName("notifications")
    private Notifications mNotifications;

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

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
}
