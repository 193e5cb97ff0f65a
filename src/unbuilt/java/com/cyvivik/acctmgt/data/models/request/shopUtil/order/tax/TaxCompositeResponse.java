/*
 * Gson model for a tax response holding a data object, a notifications object and a success flag,
 * each read or replaced through plain accessors.
 */
package com.cyvivik.acctmgt.data.models.request.shopUtil.order.tax;

import com.google.gson.annotations.SerializedName;

public class TaxCompositeResponse {

    @SerializedName("data")
    public TaxData mTaxData;
    @SerializedName("notifications")
    public Notifications mNotifications;
    /**
     * Boxed, so a missing "success" key leaves null, and unboxing getSuccess() into a boolean
     * would then throw NullPointerException.
     */
    @SerializedName("success")
    public Boolean mSuccess;

    public Notifications getNotifications() {
        return mNotifications;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public TaxData getTaxData() {
        return mTaxData;
    }

    public void setNotifications(Notifications notifications) {
        mNotifications = notifications;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

    public void setTaxData(TaxData data) {
        mTaxData = data;
    }

}
