/*
 * Wraps a list of PlanUsageCases; the list is fixed to the constructor argument and returned as
 * that same reference.
 */
package com.cyvivik.acctmgt.data.model.response.util;

import java.util.List;

public class PlansUsageCasesProperties {

    private final List<PlanUsageCases> planUsageCasesList;

    public PlansUsageCasesProperties(List<PlanUsageCases> planUsageCasesList) {
        this.planUsageCasesList = planUsageCasesList;
    }

    public List<PlanUsageCases> getPlanUsageCasesList() {
        return planUsageCasesList;
    }
}
