/*
 * Mutable pairing of one RatePlan with a list of AddonSoc entries. Either can be replaced through
 * its setter after construction. The list reference is stored and returned as given, so callers
 * share it.
 */
package com.cyvivik.acctmgt.data.network.customerplansservice.model;

import java.util.List;

public class PlanAddonsSummary {
    private RatePlan ratePlan;
    private List<AddonSoc> addonSocs;

    public PlanAddonsSummary(RatePlan ratePlan, List<AddonSoc> addonSocs) {
        this.ratePlan = ratePlan;
        this.addonSocs = addonSocs;
    }

    public List<AddonSoc> getAddonSocs() {
        return addonSocs;
    }

    public RatePlan getRatePlan() {
        return ratePlan;
    }

    public void setAddonSocs(List<AddonSoc> addonSocs) {
        this.addonSocs = addonSocs;
    }

    public void setRatePlan(RatePlan ratePlan) {
        this.ratePlan = ratePlan;
    }
}
