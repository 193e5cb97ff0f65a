/*
 * Top-level Gson model for a service-details reply: a status string plus a list of
 * ServiceDetailsInfo, one per element of the JSON array.
 */
package com.cyvivik.acctmgt.mast.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceDetailsResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("serviceDetailsInfo")
    @Expose
    private List<ServiceDetailsInfo> serviceDetailsInfo = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<ServiceDetailsInfo> getServiceDetailsInfo() {
        return serviceDetailsInfo;
    }

    public void setServiceDetailsInfo(List<ServiceDetailsInfo> serviceDetailsInfo) {
        this.serviceDetailsInfo = serviceDetailsInfo;
    }
}
