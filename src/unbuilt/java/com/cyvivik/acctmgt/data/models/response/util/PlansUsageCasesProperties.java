/*
 * Wraps a list of PlanUsageCases, keeping the caller's list reference and returning that same list
 * from its getter.
 */
package com.cyvivik.acctmgt.data.models.response.util;

import java.util.List;

public class PlansUsageCasesProperties {
  public List<PlanUsageCases> planUsageCasesList;

  public PlansUsageCasesProperties(List<PlanUsageCases> planUsageCasesList) {
    this.planUsageCasesList = planUsageCasesList;
  }

  public List<PlanUsageCases> getPlanUsageCasesList() {
    return planUsageCasesList;
  }
}
