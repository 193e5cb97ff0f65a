/*
 * Mutable holder for a plan plus lists of added and removed services, each exposed by a getter and
 * a setter.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class FutureDatedInfo {
    /**
     * No field is initialised, so both lists and the plan stay null until set; callers must
     * null-check before iterating.
     */
    private List<AddedService> addedServices;

    private Plan plan;

    private List<RemovedService> removedServices;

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
