/*
 * Response that holds the available price plans and the current plan. The available list can be
 * replaced through setAvailablePlans, while the current plan is fixed at construction.
 */
package com.cyvivik.acctmgt.data.model.response;

import com.cyvivik.acctmgt.data.model.response.util.Plan;

import java.util.Iterator;
import java.util.List;

public class AvailablePlans extends ApiResponse {

  private List<Plan> availablePricePlans;
  private final Plan currentPricePlan;

  public AvailablePlans(List<Plan> availablePricePlans, Plan currentPricePlan) {
    this.availablePricePlans = availablePricePlans;
    this.currentPricePlan = currentPricePlan;
  }

  /**
   * Uses the iterator's remove(), so deleting during the walk avoids
   * ConcurrentModificationException. It changes the given list in place and returns that same
   * list. Example: plan ids "10", "25", "40" leave "10", "40". A null planId throws
   * NullPointerException, and an unmodifiable list throws UnsupportedOperationException.
   */
  private List<Plan> removeSpecificPlan(List<Plan> availables) {
    Iterator<Plan> it = availables.iterator();
    while (it.hasNext()) {
      Plan availablePlan = it.next();
      availablePlan.getPlanId();
      if (availablePlan.getPlanId().equals("25")) {
        it.remove();
      }
    }
    return availables;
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
