/*
 * Response that pairs the services already added with those still available, plus a flag string.
 * All three are fixed at construction, and the lists are kept by reference. Status defaults to
 * "success" through the implicit super().
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.Service;

import java.util.List;

public class AvailableFeatures extends ApiResponse {

  private final List<Service> addedServices;
  private final List<Service> availableServices;
  private final String flag;

  public AvailableFeatures(List<Service> addedServices, List<Service> availableServices,
      String flag) {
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
