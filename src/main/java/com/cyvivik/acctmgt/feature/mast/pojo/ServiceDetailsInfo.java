/*
 * Maps one entry of the service-details JSON: a subscriber number, the SOC codes listed as
 * removed, and that subscriber's PricePlanSocInfo entries. Both lists stay null when the JSON
 * lacks their keys, so callers must check for null before iterating. Unlike its entries, this
 * class is not Parcelable.
 */
package com.cyvivik.acctmgt.feature.mast.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceDetailsInfo {

  @SerializedName("subscriberNumber") private String subscriberNumber;
  @SerializedName("removedSocList") private List<String> removedSocList = null;
  @SerializedName("pricePlanSocInfo") private List<PricePlanSocInfo> pricePlanSocInfo = null;

  public List<PricePlanSocInfo> getPricePlanSocInfo() {
    return pricePlanSocInfo;
  }

  public List<String> getRemovedSocList() {
    return removedSocList;
  }

  public String getSubscriberNumber() {
    return subscriberNumber;
  }

  public void setPricePlanSocInfo(List<PricePlanSocInfo> pricePlanSocInfo) {
    this.pricePlanSocInfo = pricePlanSocInfo;
  }

  public void setRemovedSocList(List<String> removedSocList) {
    this.removedSocList = removedSocList;
  }

  public void setSubscriberNumber(String subscriberNumber) {
    this.subscriberNumber = subscriberNumber;
  }
}
