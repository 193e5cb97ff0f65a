/*
 * Carries a list of service detail entries alongside the status and messages held by ApiResponse.
 * The list can be set in the constructor or replaced later through the setter.
 */
package com.cyvivik.acctmgt.data.models.response;

import app.shared.models.service.details.ServiceDetailInfo;

import java.util.ArrayList;
import java.util.List;

public class ServiceDetailsResponse extends ApiResponse {

    public List<ServiceDetailInfo> serviceDetailsInfo;

    /**
     * Leaves the list null, so getServiceDetailsInfo returns null until the setter is called.
     */
    public ServiceDetailsResponse(String status,
                                  ArrayList<ErrorMessage> messages) {
        super(status, messages);
    }

    public ServiceDetailsResponse(String status,
                                  ArrayList<ErrorMessage> messages, List<ServiceDetailInfo> serviceDetailsInfo) {
        super(status, messages);
        this.serviceDetailsInfo = serviceDetailsInfo;
    }

    public List<ServiceDetailInfo> getServiceDetailsInfo() {
        return serviceDetailsInfo;
    }

    /**
     * Stores the given reference, so later changes to that list also show through the getter.
     */
    public void setServiceDetailsInfo(List<ServiceDetailInfo> serviceDetailsInfo) {
        this.serviceDetailsInfo = serviceDetailsInfo;
    }
}
