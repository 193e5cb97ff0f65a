/*
 * Envelope for a tax reply: Gson puts the "data" object into a TaxData, the "notifications" object
 * into Notifications, and the "success" flag into a Boolean.
 */
package com.cyvivik.acctmgt.data.model.request.shopUtil.order.tax;

import com.google.gson.annotations.SerializedName;

public class TaxCompositeResponse {

    @SerializedName("data")
    private TaxData mTaxData;
    @SerializedName("notifications")
    private Notifications mNotifications;
    @SerializedName("success")
    private Boolean mSuccess;

    public TaxData getTaxData() {
        return mTaxData;
    }

    public void setTaxData(TaxData taxData) {
        mTaxData = taxData;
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
