/*
 * Request that names a price plan, a list of services to remove, or both, for one ctn, along with
 * a session token and an app id. Three constructors cover the cases: price plan only, price plan
 * plus services, or services only. Whichever of pricePlan and removedServices a constructor does
 * not take stays null, so readers of the getters must handle null.
 */
package com.cyvivik.acctmgt.data.models.request;

import com.cyvivik.acctmgt.data.models.request.util.RemoveServiceId;

import java.util.List;

public class RemoveFutureDatedRequest {
    public String sessionToken;
    public String ctn;
    public String appId;

    public RemoveServiceId pricePlan;

    public List<RemoveServiceId> removedServices;

    /**
     * Leaves removedServices null.
     */
    public RemoveFutureDatedRequest(String sessionToken, String ctn, RemoveServiceId pricePlan, String appId) {
        this.sessionToken = sessionToken;
        this.ctn = ctn;
        this.pricePlan = pricePlan;
        this.appId = appId;
    }

    public RemoveFutureDatedRequest(String sessionToken, String ctn, RemoveServiceId pricePlan, List<RemoveServiceId> removedServices, String appId) {
        this.sessionToken = sessionToken;
        this.ctn = ctn;
        this.pricePlan = pricePlan;
        this.removedServices = removedServices;
        this.appId = appId;
    }

    /**
     * Leaves pricePlan null.
     */
    public RemoveFutureDatedRequest(String sessionToken, String ctn, List<RemoveServiceId> removedServices, String appId) {
        this.sessionToken = sessionToken;
        this.ctn = ctn;
        this.removedServices = removedServices;
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getCtn() {
        return ctn;
    }

    public RemoveServiceId getPricePlan() {
        return pricePlan;
    }

    public List<RemoveServiceId> getRemovedServices() {
        return removedServices;
    }

    public String getSessionToken() {
        return sessionToken;
    }
}
