/*
 * Response listing services already added and services available, plus a flag string, all final
 * and set once; status defaults to "success" through ApiResponse.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.Service;

import java.util.List;

public class AvailableFeatures extends ApiResponse {

    public final List<Service> addedServices;

    public final List<Service> availableServices;

    public final String flag;

    /**
     * Both lists are stored by reference, so final fixes only which list is held, not its
     * contents.
     */
    public AvailableFeatures(List<Service> addedServices, List<Service> availableServices, String flag) {
        this.addedServices = addedServices;
        this.availableServices = availableServices;
        this.flag = flag;
    }

    public List<Service> getAddedServices() {
        return addedServices;
    }

    public List<Service> getAvailableServices() {
        return availableServices;
    }

    public String getFlag() {
        return flag;
    }
}
