/*
 * Top-level Gson model of the service-details reply: a status string plus a list of
 * ServiceDetailsInfo records, which stays null when the reply has no "serviceDetailsInfo" key.
 */
package com.cyvivik.acctmgt.feature.mast.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceDetailsResponse {

  @SerializedName("status") private String status;
  @SerializedName("serviceDetailsInfo") private List<ServiceDetailsInfo> serviceDetailsInfo = null;

  public List<ServiceDetailsInfo> getServiceDetailsInfo() {
    return serviceDetailsInfo;
  }

  public String getStatus() {
    return status;
  }

  public void setServiceDetailsInfo(List<ServiceDetailsInfo> serviceDetailsInfo) {
    this.serviceDetailsInfo = serviceDetailsInfo;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
