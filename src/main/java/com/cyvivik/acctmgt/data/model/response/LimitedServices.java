/*
 * Wraps a list of LimitedService entries as an ApiResponse. The list is fixed at construction and
 * returned directly rather than copied.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.LimitedService;

import java.util.List;

public class LimitedServices extends ApiResponse {
  private final List<LimitedService> limitedServices;

  public LimitedServices(List<LimitedService> limitedServices) {
    this.limitedServices = limitedServices;
  }

  public List<LimitedService> getLimitedServices() {
    return this.limitedServices;
  }
}
