/*
 * Carries a list of LimitedService entries on top of ApiResponse. The list is public and mutable,
 * and the getter returns it without copying.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.LimitedService;

import java.util.List;

public class LimitedServices extends ApiResponse {
    public List<LimitedService> limitedServices;
    public LimitedServices(List<LimitedService> limitedServices) {
        this.limitedServices = limitedServices;
    }

    public List<LimitedService> getLimitedServices() {
        return limitedServices;
    }

}
