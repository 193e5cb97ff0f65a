/*
 * Response holding the list of offered price plans and the current plan; the list can be replaced
 * through setAvailablePlans, while the current plan is fixed at construction.
 */
package com.cyvivik.acctmgt.data.models.response;

import com.cyvivik.acctmgt.data.models.response.util.Plan;

import java.util.Iterator;
import java.util.List;

/**
 *  A Model that saves a list of available price plans
 */
public class AvailablePlans extends ApiResponse {

    public List<Plan> availablePricePlans;

    public final Plan currentPricePlan;

    public AvailablePlans(List<Plan> availablePricePlans, Plan currentPricePlan) {
        this.availablePricePlans = availablePricePlans;
        this.currentPricePlan = currentPricePlan;
    }

    /**
     * Walks the list with an explicit Iterator so entries whose plan id equals "25" can be removed
     * in place without ConcurrentModificationException; the same list is returned, and every plan
     * must have a non-null id.
     */
    private List<Plan> removeSpecificPlan(List<Plan> availablePlans) {
        Iterator<Plan> iterator = availablePlans.iterator();
        Plan currentPlan;
        while (iterator.hasNext()) {
            currentPlan = iterator.next();
            currentPlan.getPlanId();
            if (currentPlan.getPlanId().equals("25"))
                iterator.remove();
        }
        return availablePlans;
    }

    public List<Plan> getAvailablePricePlans() {
        return availablePricePlans;
    }

    public Plan getCurrentPricePlan() {
        return currentPricePlan;
    }

    public void setAvailablePlans(List<Plan> availablePricePlans) {
        this.availablePricePlans = availablePricePlans;
    }
}
