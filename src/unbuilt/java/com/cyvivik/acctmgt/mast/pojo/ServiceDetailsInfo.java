/*
 * Gson model for one subscriber's service details: the subscriber number, a list of removed SOC
 * codes and the price-plan SOC entries, each bound to the JSON key named in @SerializedName.
 */
package com.cyvivik.acctmgt.mast.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceDetailsInfo {

    @SerializedName("subscriberNumber")
    @Expose
    private String subscriberNumber;
    @SerializedName("removedSocList")
    @Expose
    private List<String> removedSocList = null;
    @SerializedName("pricePlanSocInfo")
    @Expose
    private List<PricePlanSocInfo> pricePlanSocInfo = null;

    public String getSubscriberNumber() {
        return subscriberNumber;
    }

    public void setSubscriberNumber(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
    }

    public List<String> getRemovedSocList() {
        return removedSocList;
    }

    public void setRemovedSocList(List<String> removedSocList) {
        this.removedSocList = removedSocList;
    }

    public List<PricePlanSocInfo> getPricePlanSocInfo() {
        return pricePlanSocInfo;
    }

    public void setPricePlanSocInfo(List<PricePlanSocInfo> pricePlanSocInfo) {
        this.pricePlanSocInfo = pricePlanSocInfo;
    }

}
