/*
 * Holds a plan and the lists of added and removed services, all mutable through setters. Any of
 * the three stays null until it is set.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.List;

public class FutureDatedInfo {

    public Plan plan;
    /**
     * Nothing here initialises the two lists, so a caller iterating over them must check for null
     * first.
     */
    public List<AddedService> addedServices;
    public List<RemovedService> removedServices;

    public List<AddedService> getAddedServices() {
        return addedServices;
    }

    public Plan getPlan() {
        return plan;
    }

    public List<RemovedService> getRemovedServices() {
        return removedServices;
    }

    public void setAddedServices(List<AddedService> addedServices) {
        this.addedServices = addedServices;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }

    public void setRemovedServices(List<RemovedService> removedServices) {
        this.removedServices = removedServices;
    }
}
