/*
 * Holds a plan with its added services, included service names, a discount and a discount
 * indicator. Added services and the discount are final, while the plan and included services can
 * be replaced through setters. toString renders included services, plan and discount as text.
 */
package com.cyvivik.acctmgt.data.model.response;

import util.ComposeNodeHelper;


import com.cyvivik.acctmgt.data.model.response.util.Plan;
import com.cyvivik.acctmgt.data.model.response.util.Service;

import java.util.List;

public class PlansAndServices extends ApiResponse {
  private final List<Service> addedServices;
  private final float discount;
  private final boolean discountInd;
  private List<String> includedServices;
  private Plan plan;

  public PlansAndServices(List<Service> addedServices, List<String> includedServices, Plan plan,
      float discount, boolean discountInd) {
    this.addedServices = addedServices;
    this.includedServices = includedServices;
    this.plan = plan;
    this.discount = discount;
    this.discountInd = discountInd;
  }

  public List<Service> getAddedServices() {
    return this.addedServices;
  }

  public float getDiscount() {
    return this.discount;
  }

  public List<String> getIncludedServices() {
    return this.includedServices;
  }

  public Plan getPlan() {
    return this.plan;
  }

  public boolean isDiscountInd() {
    return this.discountInd;
  }

  public void setIncludedServices(List<String> includedServices) {
    this.includedServices = includedServices;
  }

  public void setPlan(Plan plan) {
    this.plan = plan;
  }

  @Override
  public String toString() {
    // includedServices must be non-null here, because the loop reads it directly. With ["A", "B"]
    // the text becomes "\nIncluded Services: \t\nA\t\nB".
    String includedServicesList = "\nIncluded Services: ";
    for (String includedService : this.includedServices) {
      includedServicesList = includedServicesList + "\t\n" + includedService;
    }
    // Feeds the services text, the plan, a newline, another newline and the discount through
    // ComposeNodeHelper builders in that order; discountInd and addedServices never appear in the
    // output.
    return ComposeNodeHelper.newBuilder(ComposeNodeHelper.newBuilder(includedServicesList)
        .append(this.plan).append("\n").toString()).append("\n").append(this.discount).toString();
  }
}
