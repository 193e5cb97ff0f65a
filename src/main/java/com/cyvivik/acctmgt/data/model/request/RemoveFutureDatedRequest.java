/*
 * Holds the inputs for removing future-dated items on a line: a session token, a ctn, an app id,
 * and a price plan, a list of removed services, or both, depending on which constructor is used.
 * There are no setters, so every value stays as it was at construction, and the ctn is stored
 * exactly as passed in.
 */
package com.cyvivik.acctmgt.data.model.request;

import com.cyvivik.acctmgt.data.model.request.util.RemoveServiceId;

import java.util.List;

public class RemoveFutureDatedRequest {

    private final String sessionToken;
    private final String ctn;
    /**
     * Not final because two of the three constructors never assign it, so it stays null unless the
     * first or second constructor is used.
     */
    private RemoveServiceId pricePlan;
    private final String appId;
    private List<RemoveServiceId> removedServices;

    public RemoveFutureDatedRequest(final String sessionToken, final String ctn, final RemoveServiceId pricePlan,
                                    final List<RemoveServiceId> removedServices, final String appId) {
        this.sessionToken = sessionToken;
        this.ctn = ctn;
        this.pricePlan = pricePlan;
        this.removedServices = removedServices;
        this.appId = appId;
    }

    /**
     * Leaves removedServices unassigned, so getRemovedServices returns null for requests built
     * this way.
     */
    public RemoveFutureDatedRequest(final String sessionToken, final String ctn, final RemoveServiceId pricePlan, final String appId) {
        this.sessionToken = sessionToken;
        this.ctn = ctn;
        this.pricePlan = pricePlan;
        this.appId = appId;
    }

    /**
     * Leaves pricePlan unassigned, so getPricePlan returns null here.
     */
    public RemoveFutureDatedRequest(final String sessionToken, final String ctn, final List<RemoveServiceId> removedServices, final String appId) {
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
